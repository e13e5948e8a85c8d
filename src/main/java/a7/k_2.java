package a7;

/** The one-letter runtime checks under this package name. */
public class k_2 extends kotlin.stdlib.obfuscated.k_2 {
}
