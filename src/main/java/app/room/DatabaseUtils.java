/*
 * Groups unrelated static helpers with an abstract set of atomic-update operations. Subclasses
 * supply compare-and-set and plain writes for the head, item, next and owner slots of the e3_2 and
 * d3_2 types. The static methods stand alone: one builds an n_2 from an array slice, one walks a
 * navigation sequence to its last node, one tints a drawable, and one checks a database name
 * before creating a DatabaseBuilder.
 */
package app.room;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.play_billing.d3_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.f2_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.n_2;

import db.DatabaseBuilder;

import java.util.Iterator;
import java.util.NoSuchElementException;

import navigation.NavGraphNode;
import navigation.NavNode;
import navigation.StartNodeSelector;

import runtime.RuntimeChecks;

import sequences.SequenceBuilder;

import support.Guards;

import text.StringSplitter;

public abstract class DatabaseUtils {
    public static final int UNSET = 0;

    public abstract boolean compareAndSetHead(e3_2 e3_2Var, f2_2 f2_2Var, f2_2 f2_2Var2);

    public abstract boolean compareAndSetItem(e3_2 e3_2Var, Object obj, Object obj2);

    public abstract boolean compareAndSetNext(e3_2 e3_2Var, d3_2 d3_2Var, d3_2 d3_2Var2);

    public abstract void setNext(d3_2 d3_2Var, d3_2 d3_2Var2);

    public abstract void setOwner(d3_2 d3_2Var, Thread thread);

    /**
     * Rejects a negative size, then passes the slice bounds and i to Guards before anything is
     * built; a size of 0 returns the shared n_2.A rather than a new object.
     */
    public static n_2 immutableListFrom(int size, int i, Object[] objArr) {
        if (size < 0) {
            throw new IllegalArgumentException();
        }
        Guards.checkRange(0, size, objArr.length);
        Guards.checkBounds(i, size);
        if (size == 0) {
            return n_2.A;
        }
        return new n_2(size, i, objArr);
    }

    public static NavNode lastElement(NavGraphNode graphNode) {
        Object next;
        RuntimeChecks.checkNotNullParameter(graphNode, "<this>");
        // Only the final element of the sequence generated from graphNode by StartNodeSelector is
        // kept, and an empty sequence throws NoSuchElementException.
        Iterator it = SequenceBuilder.generate(graphNode, StartNodeSelector.INSTANCE).iterator();
        if (it.hasNext()) {
            next = it.next();
            while (it.hasNext()) {
                next = it.next();
            }
        } else {
            throw new NoSuchElementException("Sequence is empty.");
        }
        return (NavNode) next;
    }

    public static void setTintColor(Drawable drawable, int i) {
        drawable.setTint(i);
    }

    public static final DatabaseBuilder createDatabaseBuilder(Context context, Class cls, String str) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        // A null or blank name is rejected before any builder exists, with a message that points
        // in-memory use to a different builder.
        if (!StringSplitter.isNullOrBlank(str)) {
            return new DatabaseBuilder(context, cls, str);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
}
