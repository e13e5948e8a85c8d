package app.billing2;

import N6.o_2;
import Z6.l_2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import z3.a_2;

public final class IgnoredResultCallback implements l_2 {
    @Override
    public final Object g(Object obj) {
        a_2 it = (a_2) obj;
        int i = StartActivity.stableFlag;
        return o_2.a;
    }
}
