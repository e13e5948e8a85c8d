/*
 * A final class with no members that only implements b_2.
 */
package app.di.component;

import K5.b_2;

public final class EmptyRegistrar implements b_2 {
}
