package e5;

import java.util.List;

/** The A/B-testing client under its one-letter name: {@code c} replaces the running experiments. */
public interface c_2 {
    void c(List experiments) throws a_2;
}
