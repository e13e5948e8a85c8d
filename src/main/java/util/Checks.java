/*
 * Gathers static precondition checks that throw IllegalArgumentException, NullPointerException or
 * IndexOutOfBoundsException with formatted messages, together with helpers for merging coroutine
 * contexts, packing bytes and reading the emoji consistency set by reflection. The class is also
 * an abstract base for animation-driven types: subclasses supply transform, isRunning and
 * setPlaying, while setEnabled and the two animation callbacks do nothing by default. The index
 * checks share badPositionIndex for their messages, which are filled in through JobTracker.format.
 */
package util;

import common.JobTracker;

import animation.ViewAnimationListener;

import transform.TransformTarget;

import android.view.View;

import androidx.appcompat.view.menu.L_2;

import app.coroutines.BulletFormatter;
import app.coroutines.Continuation;
import app.coroutines.ImageLayoutHelper;

import coroutines.internal.BooleanFolder;
import coroutines.internal.ContextCombiner;
import coroutines.internal.ContextFolder;
import coroutines.internal.CoroutineMarker;
import coroutines.internal.InterceptedContinuation;
import coroutines.internal.InterceptorKey;

import coroutines.frames.CallFrame;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class Checks implements ViewAnimationListener
{
    public static String[] stringTable;

    /**
     * Throws with the given message only when expression is false; note the message comes first
     * here, unlike in checkNotNull.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Zero passes; only a negative value throws, and with no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    // Combines both contexts; when either carries the flag, both are folded before being joined.
    public static final BulletFormatter mergeFlags(BulletFormatter baseContext, BulletFormatter overlayContext, boolean z) {
        BulletFormatter bulletFormatter = overlayContext;
        BooleanFolder booleanFolder = BooleanFolder.INSTANCE;
        Boolean bool = Boolean.FALSE;
        // Each context is folded from FALSE with BooleanFolder to learn whether it carries the
        // flag.
        boolean baseFlag = ((Boolean) baseContext.fold(bool, booleanFolder)).booleanValue();
        boolean overlayFlag = ((Boolean) bulletFormatter.fold(bool, booleanFolder)).booleanValue();
        if (baseFlag || overlayFlag) {
            ImageLayoutHelper imageLayoutHelper = ImageLayoutHelper.INSTANCE;
            // The base is always folded through ContextCombiner(2) seeded with ImageLayoutHelper;
            // the overlay is folded through ContextFolder only when its own flag is set, and
            // otherwise joins unchanged.
            return (BulletFormatter) ((BulletFormatter) baseContext.fold(imageLayoutHelper, new ContextCombiner(2)))
                    .plus((BulletFormatter) (overlayFlag ? bulletFormatter.fold(imageLayoutHelper, ContextFolder.INSTANCE) : overlayContext));
        }
        // Neither context carries the flag, so a plain plus is enough.
        return baseContext.plus(overlayContext);
    }

    /**
     * Packs eight bytes big-endian, b1 into the top byte and b8 into the lowest; masking with 255
     * stops negative bytes from sign-extending into higher bits. Example: b7 = 1, b8 = -128 and
     * all others 0 give 256 + 128 = 384.
     */
    public static long bytesToLong(byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
        return ((long) b8 & 255) | (((long) b1 & 255) << 56) | (((long) b2 & 255) << 48) | (((long) b3 & 255) << 40) | (((long) b4 & 255) << 32) | (((long) b5 & 255) << 24) | (((long) b6 & 255) << 16) | (((long) b7 & 255) << 8);
    }

    // Reads the platform's emoji consistency set by reflection; any failure or unexpected element yields an empty set.
    public static Set loadEmojiConsistencySet()
    {
        try
        {
            // Looked up by name, so a platform without this class throws ClassNotFoundException,
            // which the catch below turns into an empty set.
            Class emojiConsistency = Class.forName("android.text.EmojiConsistency");

            Method method = emojiConsistency.getMethod("getEmojiConsistencySet");

            // Invoked with a null receiver, so the method is called as a static one.
            Set set = (Set) method.invoke((Object) null);

            if (set == null)
            {
                return Collections.emptySet();
            }
            else
            {
                Iterator iterator = set.iterator();

                while (iterator.hasNext())
                {
                    // A single element that is not an int[] discards the whole set instead of
                    // filtering it.
                    if (!(iterator.next() instanceof int[]))
                    {
                        return Collections.emptySet();
                    }
                }

                return set;
            }
        }
        catch (Throwable e)
        {
            return Collections.emptySet();
        }
    }

    // Walks up the caller frames until a marker frame or an intercepted continuation is found.
    public static final InterceptedContinuation findNextInterceptor(Continuation continuation, BulletFormatter bulletFormatter, Object obj) {
        // Only CallFrame continuations have a caller chain to walk; anything else yields null.
        if (!(continuation instanceof CallFrame)) {
            return null;
        }
        // Without an InterceptorKey element in the context there is nothing to save, so the walk
        // is skipped.
        if (bulletFormatter.get(InterceptorKey.INSTANCE) == null) {
            return null;
        }
        CallFrame frame = (CallFrame) continuation;
        InterceptedContinuation interceptedContinuation = null;
        while (true) {
            // The marker test runs before moving up, so a marker at the starting frame ends the
            // walk with no result.
            if (frame instanceof CoroutineMarker) {
                break;
            }
            // The starting frame itself is never tested for InterceptedContinuation; only its
            // callers are.
            frame = frame.getCaller();
            if (frame == null) {
                break;
            }
            if (frame instanceof InterceptedContinuation) {
                interceptedContinuation = (InterceptedContinuation) frame;
                break;
            }
        }
        // The found continuation receives the context and obj through saveContext before it is
        // returned.
        if (interceptedContinuation != null) {
            interceptedContinuation.saveContext(bulletFormatter, obj);
        }
        return interceptedContinuation;
    }

    /**
     * No-op by default; subclasses may override it.
     */
    public void setEnabled(boolean z) {}

    public abstract void transform(TransformTarget transformTarget, float f9, float f10);

    public abstract boolean isRunning();

    public abstract void setPlaying(boolean z);

    @Override
    public void onAnimationStart(View view) {}

    @Override
    public void onAnimationCancel(View view) {}

    /**
     * Valid indexes run from 0 to size minus one. A negative index is reported before size is
     * examined; otherwise a negative size throws IllegalArgumentException instead. Example: index
     * 5 with size 5 fails because 5 >= 5 and takes the less-than-size message.
     */
    public static void checkElementIndex(int i9, int i10) {
        String strM;
        if (i9 < 0 || i9 >= i10) {
            if (i9 < 0) {
                strM = JobTracker.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(i9)});
            } else {
                if (i10 < 0) {
                    throw new IllegalArgumentException(L_2.a(i10, "negative size: "));
                }
                strM = JobTracker.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(i9), Integer.valueOf(i10)});
            }
            throw new IndexOutOfBoundsException(strM);
        }
    }

    /**
     * A position may equal size, unlike an element index: index 5 with size 5 passes and only 6 or
     * a negative value fails.
     */
    public static void checkPositionIndex(int i9, int i10) {
        if (i9 < 0 || i9 > i10) {
            throw new IndexOutOfBoundsException(badPositionIndex(i9, i10, "index"));
        }
    }

    /**
     * Requires 0 <= start (i9) <= end (i10) <= size (i11). The message names the first rule
     * broken, checked in order: start out of range, then end out of range, then end before start.
     * Example: start 3, end 2, size 5 keeps both in range and gets the end-before-start message.
     */
    public static void checkPositionIndexes(int i9, int i10, int i11) {
        if (i9 < 0 || i10 < i9 || i10 > i11) {
            throw new IndexOutOfBoundsException((i9 >= 0 && i9 <= i11) ? (i10 >= 0 && i10 <= i11) ? JobTracker.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(i10), Integer.valueOf(i9)}) : badPositionIndex(i10, i11, "end index") : badPositionIndex(i9, i11, "start index"));
        }
    }

    /**
     * Builds the message only: a negative index is reported first, a non-negative size gives the
     * greater-than-size message, and a negative size throws IllegalArgumentException instead of
     * returning.
     */
    public static String badPositionIndex(int i9, int i10, String str) {
        if (i9 < 0) {
            return JobTracker.format("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i9)});
        }
        if (i10 >= 0) {
            return JobTracker.format("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i9), Integer.valueOf(i10)});
        }
        throw new IllegalArgumentException(L_2.a(i10, "negative size: "));
    }
}
