/*
 * Keeps a planner's goal row as an array of variables sorted by id. Each variable carries nine
 * float coefficients compared from index 8 downward, so index 8 is the most significant. pickPivot
 * scans the entries for the best allowed variable, and updateFromRow folds another row into the
 * goal by scaling its pivot's coefficients. addVariable and removeVariable maintain the sorted
 * array and each variable's isInRow flag. rowCursor is a shared helper whose primary slot is
 * pointed at the variable being examined, so one object is reused rather than allocated per step.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends BaseRow {

    /**
     * Only the first size slots are live; entries past size are stale.
     */
    public Variable[] variables;
    public Variable[] sortBuffer;
    public int size;
    public MultiRoleHelper rowCursor;

    @Override
    public Variable pickPivot(boolean[] forbidden) {
        // Index of the best candidate so far, or -1 while no allowed variable has shown a negative
        // leading coefficient.
        int i = -1;
        for (int j = 0; j < size; j++) {
            Variable variable = variables[j];
            if (!forbidden[variable.id]) {
                MultiRoleHelper compacted = rowCursor;
                compacted.primary = variable;

                if (i == -1) {
                    // Scans from index 8 downward, and the first nonzero coefficient decides: a
                    // positive one rejects the variable and a negative one makes it the candidate.
                    // A variable whose coefficients are all zero is skipped.
                    int tempIdx = 8;
                    while (true) {
                        if (tempIdx < 0) {
                            break;
                        }

                        float coefficient = ((Variable) compacted.primary).values[tempIdx];
                        if (coefficient > 0.0f) {
                            break;
                        }

                        if (!(coefficient < 0.0f)) {
                            tempIdx--;
                            continue;
                        }

                        i = j;
                        break;
                    }
                } else {
                    // Compares against the current candidate from index 8 down; the first
                    // differing coefficient decides, and the new variable wins only if it is
                    // smaller there. For example, a candidate with -1 at index 8 loses to a
                    // variable with -2 at index 8.
                    Variable temp = variables[i];
                    for (int coeffIdx = 8; coeffIdx >= 0; coeffIdx--) {
                        float lastCoefficient = temp.values[coeffIdx];
                        float currentCoefficient = ((Variable) compacted.primary).values[coeffIdx];

                        if (currentCoefficient == lastCoefficient) {
                            continue;
                        }

                        if (currentCoefficient < lastCoefficient) {
                            i = j;
                        }
                        break;
                    }
                }
            }
        }

        // null means no allowed variable had a negative leading coefficient.
        if (i == -1) {
            return null;
        }
        return variables[i];
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public void updateFromRow(Planner planner, BaseRow rowToApply, boolean eliminating) {
        // A row with no variable contributes nothing, and the goal is left unchanged.
        Variable pivotCandidate = rowToApply.variable;

        if (pivotCandidate == null) {
            return;
        }

        float multiplierChange;
        float[] pivotValues = pivotCandidate.values;
        VariableMap variableMap = rowToApply.entries;
        int i = variableMap.count();

        for (int j = 0; j < i; j++) {
            Variable currentVariable = variableMap.variableAt(j);
            float valueInRow = variableMap.valueAt(j);

            MultiRoleHelper compacted = rowCursor;
            compacted.primary = currentVariable;

            // A variable not yet in the goal gets each coefficient as pivot value times its row
            // value, with magnitudes below 0.0001 snapped to zero, and is then added.
            if (!currentVariable.isInRow) {
                for (int k = 0; k < 9; k++) {
                    float pivotValue = pivotValues[k];
                    if (pivotValue != 0.0f) {
                        float value = pivotValue * valueInRow;
                        if (Math.abs(value) < 0.0001f) {
                            value = 0.0f;
                        }
                        ((Variable) compacted.primary).values[k] = value;
                    } else {
                        ((Variable) compacted.primary).values[k] = 0.0f;
                    }
                }
                addVariable(currentVariable);
            } else {
                // Starts at 1 and drops to 0 as soon as any accumulated coefficient stays at or
                // above the 0.0001 threshold.
                multiplierChange = 1;
                for (int k = 0; k < 9; k++) {
                    float value = ((Variable) compacted.primary).values[k] + pivotValues[k] * valueInRow;
                    if (Math.abs(value) < 0.0001f) {
                        value = 0.0f;
                    } else {
                        multiplierChange = 0;
                    }
                    ((Variable) compacted.primary).values[k] = value;
                }

                // every coefficient vanished: the variable leaves the goal row
                if (multiplierChange != 0) {
                    ((GoalRow) compacted.secondary).removeVariable((Variable) compacted.primary);
                }
            }
            // The constant grows once per entry of the applied row, by the row constant scaled by
            // that entry's value.
            constant = constant + rowToApply.constant * valueInRow;
        }
        // The pivot variable has been substituted out, so it is removed from the goal last.
        removeVariable(pivotCandidate);
    }

    public void addVariable(Variable v) {
        // Doubles capacity when full; for example, length 8 with size 8 grows to 16.
        if (size + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            sortBuffer = Arrays.copyOf(variables, variables.length * 2);
        }

        variables[size] = v;
        size = size + 1;

        // Sorting is skipped when the new id is not below the previous last id, so appends in
        // ascending id order avoid the sort.
        if ((size > 1) && (variables[size - 2].id > v.id)) {
            for (int i = 0; i < size; i++) {
                sortBuffer[i] = variables[i];
            }

            Arrays.sort(sortBuffer, 0, size, new VariableComparator((byte) 3));

            for (int i = 0; i < size; i++) {
                variables[i] = sortBuffer[i];
            }
        }
        // Membership is flagged and the variable is told about this row only after it is placed.
        v.isInRow = true;
        v.updateRow(this);
    }

    public void removeVariable(Variable variable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == variable) {
                // Shifts later entries left by one to keep the id order. Only the first match is
                // removed, and a variable that is not present leaves the row unchanged.
                for (int j = i; j < size - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                size--;
                variable.isInRow = false;
                return;
            }
        }
    }

    @Override
    public String toString() {
        MultiRoleHelper comp = rowCursor;
        String result = " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            comp.primary = variables[i];
            result = result + comp + " ";
        }
        return result;
    }

    public GoalRow(ReactionsClient client) {
        super(client);
    }
}
