package l6;

import java.util.Set;
import java.util.concurrent.Executor;

/** The remote-config rollouts handler under its one-letter name: {@code b} reads the state, {@code d} are its subscribers, {@code c} runs them. */
public class d_2 {
    public e_2 b;
    public Set d;
    public Executor c;
}
