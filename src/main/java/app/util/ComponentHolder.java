/*
 * Holds one of two payloads, chosen by kind: 0 is a factory map paired with a ComponentBuilder,
 * and 1 is a GoalRow source whose value is treated as a Variable. Only toString depends on kind,
 * and for kind 1 it lists the variable's first nine strengths.
 */
package app.util;

import di.ComponentBuilder;

import solver.GoalRow;
import solver.Variable;

public final class ComponentHolder {

    public final int kind;
    public Object value;
    public final Object source;

    public ComponentHolder(dagger.internal.b_2 factoryKeys, ComponentBuilder componentBuilder) {
        this.kind = 0;
        this.value = factoryKeys;
        this.source = componentBuilder;
    }

    // For kind 1 the held value is a variable whose strengths are listed.
    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                Variable variable = (Variable) this.value;
                String s = "[ ";
                if (variable != null) {
                    // Exactly nine entries are read, so strengths needs a length of at least nine.
                    for (int i = 0; i < 9; i++) {
                        s = s + ((Variable) this.value).strengths[i] + " ";
                    }
                }
                return s + "] " + (Variable) this.value;
            }
            default:
                return super.toString();
        }
    }

    /**
     * value stays null here, so toString gives "[ ] null" until a Variable is stored in value.
     */
    public ComponentHolder(GoalRow goalRow) {
        this.kind = 1;
        this.source = goalRow;
    }
}
