/*
 * Single shared instance of an empty G_2 implementation, reached through INSTANCE.
 */
package app.crypto;

import com.google.protobuf.G_2;

public final class DefaultKeyRegistry implements G_2 {
    public static final DefaultKeyRegistry INSTANCE = new DefaultKeyRegistry();
}
