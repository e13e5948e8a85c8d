package k6;

import com.google.android.gms.tasks.Task;

/** The remote-config cache under its one-letter name: {@code c} is the cached load, {@code b} its storage. */
public class g_2 {
    public Task c;
    public h_2 b;
}
