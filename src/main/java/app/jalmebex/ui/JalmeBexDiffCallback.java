/*
 * a() reports two records as equal when JalmeBex.equals holds for them, while b() looks only at
 * their id fields through k_2.a.
 */
package app.jalmebex.ui;

import kotlin.stdlib.obfuscated.k_2;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

public final class JalmeBexDiffCallback extends H6.d_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((JalmeBex) obj).equals((JalmeBex) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        JalmeBex jalmeBex = (JalmeBex) obj;
        JalmeBex jalmeBex2 = (JalmeBex) obj2;
        return k_2.a(jalmeBex.id, jalmeBex2.id);
    }
}
