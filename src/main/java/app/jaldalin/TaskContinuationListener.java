package app.jaldalin;

import w4.z_2;

public final class TaskContinuationListener implements w4.d_2 {
    public Object continuation;

    /**
     * A failure takes priority over the d flag. The result is passed only when neither is set.
     */
    @Override
    public void g(z_2 task) {
        Exception exception = task.h();
        if (exception == null) {
            if (task.d) {
                ((k7.h_2) this.continuation).p(null);
            } else {
                ((k7.h_2) this.continuation).e(task.i());
            }
        } else {
            ((k7.h_2) this.continuation).e(N6.j_2.a(exception));
        }
    }
}
