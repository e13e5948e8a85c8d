package K6;

/** Hilt's generated-component holder under the name the activities use: {@code a()} gives the component. */
public interface b_2 {
    Object a();
}
