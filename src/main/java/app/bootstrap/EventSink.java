package app.bootstrap;

/** Takes one event. */
public interface EventSink {
    void accept(Object event);
}
