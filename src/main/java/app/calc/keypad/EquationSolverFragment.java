/*
 * Hosts three equation fields edited through a keypad built in code, and sends their equations to
 * a solve task. onCreateView inflates the layout and calls bindViews, which finds the views,
 * builds inputFields, then sets up the keypad and focus tracking, and creates the solver. Each key
 * click reads focusedIndex at that moment to pick its field. Solve builds one expression from all
 * fields with getSolveExpression and runs SolveTask on it, and both outcomes reach
 * openResultActivity, which starts the result screen with the raw field texts and the answer. The
 * expand and collapse buttons only switch panel visibility through this fragment's onClick.
 */
package app.calc.keypad;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

import scientific.math.calculator.R;
import scientific.math.calculator.activities.EquationResultActivity;

import app.tools.ExpressionFormatter;
import solver.EquationSolver;
import tasks.SolveTask;
import callbacks.SolveCallback;

/**
 * Keypad fragment with three equation fields. Keys edit whichever field last gained focus. Solve
 * turns the non-empty fields into one "Solve({equations},{variables})" expression.
 */
public class EquationSolverFragment extends Fragment implements View.OnClickListener {
    // Views
    public RelativeLayout headerPanel, expandedPanel, collapsedPanel;
    public ImageView expandButton, collapseButton;
    public View extraPanel;
    public GridLayout keypadGrid;
    public EditText firstInput, secondInput, thirdInput;
    /**
     * Filled in bindViews; every keypad action and getSolveExpression go through this array rather
     * than the single fields.
     */
    public EditText[] inputFields;

    // Logic
    public EquationSolver equationSolver;
    /**
     * Index into inputFields for the field the keypad edits. It starts at 0 (firstInput) and
     * changes only when a field gains focus.
     */
    public int focusedIndex = 0;

    // Bind IDs

    public final void bindViews(View root) {
        keypadGrid = root.findViewById(R.id.keypadGrid);
        firstInput = root.findViewById(R.id.firstInput);
        secondInput = root.findViewById(R.id.secondInput);
        thirdInput = root.findViewById(R.id.thirdInput);

        headerPanel = root.findViewById(R.id.headerPanel);
        expandedPanel = root.findViewById(R.id.expandedPanel);
        collapsedPanel = root.findViewById(R.id.collapsedPanel);
        expandButton = root.findViewById(R.id.expandButton);
        collapseButton = root.findViewById(R.id.collapseButton);
        // Both buttons share this fragment's onClick, which tells them apart by reference.
        collapseButton.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        extraPanel = root.findViewById(R.id.extraPanel);

        // Order matters. Indexes here match focusedIndex, and they also set the order of equations
        // in the Solve expression.
        inputFields = new EditText[]{firstInput, secondInput, thirdInput};

        // Both keypad and field setup read inputFields, so it must be assigned first. Key
        // listeners read equationSolver only when clicked, so creating it afterwards is enough.
        setupKeypad();
        setupInputFields();
        equationSolver = new EquationSolver();
    }

    public final void setupKeypad() {
        // Labels are laid out row-major, four per row, giving six rows. For example, index 11 "×"
        // goes to row 2, column 3. The label is also the text inserted, except for Clear, a^b and
        // Solve.
        String[] keys = {
                "x", "y", "z", "a^b",
                "(", ")", "Clear", "÷",
                "7", "8", "9", "×",
                "4", "5", "6", "-",
                "1", "2", "3", "+",
                "0", ".", "=", "Solve"
        };
        // The grid position of every key is derived from this count and the label index.
        int cols = 4;

        for (int i = 0; i < keys.length; i++) {
            // Integer division picks the row and the remainder the column; the last key, index 23
            // "Solve", lands at row 5, column 3, the bottom-right cell.
            int row = i / cols;
            int col = i % cols;
            String label = keys[i];
            // Each key is a TextView centred in a RelativeLayout cell; all listeners go on the
            // cell, so the whole cell responds, not just the text.
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(20);
            textView.getPaint().setFakeBoldText(true);
            // Weight 1 with a zero width and height makes every cell share the grid equally.
            GridLayout.Spec rowSpec = GridLayout.spec(row, 1f);
            GridLayout.Spec colSpec = GridLayout.spec(col, 1f);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, colSpec);
            layoutParams.width = 0;
            layoutParams.height = 0;
            RelativeLayout parent = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Clear shows an image instead of text. A long press empties the whole focused field,
            // and a short press deletes one character.
            if (label.equals("Clear")) {
                textView.setBackgroundResource(R.mipmap.btn_delete);
                // The label variable still holds "Clear", which the click handler below matches
                // on.
                textView.setText("");
                parent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returning true consumes the long press, so the short-click delete does
                        // not run as well.
                        inputFields[focusedIndex].setText("");
                        return true;
                    }
                });
            } else if (label.equals("Solve")) {
                textView.setTextColor(Color.WHITE);
                // Solve is the only key with a coloured cell and white text.
                parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
            parent.addView(textView, relativeLayoutParams);
            // The cell takes the zero-size weighted grid params, and the text sits centred inside
            // it.
            keypadGrid.addView(parent, layoutParams);
            // The field is looked up at click time, so the key acts on whichever field is focused
            // then.
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditText editText = inputFields[focusedIndex];
                    if (label.equals("Clear")) {
                        // With the cursor at the start there is nothing before it to delete.
                        // Without this check, delete(-1, 0) would be reached.
                        if (editText.getSelectionStart() == 0) {
                            return;
                        }
                        if (!TextUtils.isEmpty(editText.getText())) {
                            // Removes the one character just before the cursor, e.g. "x+y=|"
                            // becomes "x+y|".
                            editText.getText().delete(editText.getSelectionStart() - 1, editText.getSelectionStart());
                        }
                    } else if (label.equals("a^b")) {
                        // The a^b key inserts only the "^" operator.
                        editText.getText().insert(editText.getSelectionStart(), "^");
                    } else if (label.equals("Solve")) {
                        // The expression is built from all three fields, not only the focused one.
                        String expression = getSolveExpression();
                        // SolveTask receives the expression as its single argument and reports
                        // back through this callback; both outcomes end in openResultActivity.
                        new SolveTask(new SolveCallback() {
                            @Override
                            public void onSuccess(ArrayList<String> result) {
                                // For solutions "x=2" and "y=1" this builds
                                // "x=2</br><hr>y=1</br><hr>".
                                StringBuilder builder = new StringBuilder();
                                for (String item : result) {
                                    // Each solution is followed by an HTML line break and a
                                    // horizontal rule for the result screen.
                                    builder.append(item).append("</br>");
                                    builder.append("<hr>");
                                }
                                // The joined HTML becomes the answer; result.get(0) needs at least
                                // one solution in the list.
                                openResultActivity(builder.toString(), 1, result.get(0));

                            }

                            @Override
                            public void onError(Exception exception) {
                                // On failure the exception's message takes the place of the
                                // answer, with 0 and an empty string as the other arguments.
                                openResultActivity(exception.getMessage(), 0, "");
                            }
                        }, getContext()).execute(new String[]{expression});
                    } else {
                        Editable eText = editText.getText();
                        // Characters go in at the cursor, so typing continues wherever the user
                        // placed it.
                        if (eText.length() == 0) {
                            // An empty field has only one place to put the text.
                            eText.append(label);
                        } else if (editText.getSelectionStart() == eText.length()) {
                            // Cursor at the end: appending gives the same text as inserting there.
                            eText.append(label);
                        } else {
                            eText.insert(editText.getSelectionStart(), label);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the solver input from the normalized, formatted fields. For example, "x+y=3" and
     * "x-y=1" give "Solve({x+y=3,x-y=1},{x,y})". Empty fields are skipped.
     */
    public final String getSolveExpression() {
        // equations keeps field order; combinedVariables collects entries of exactly two
        // characters each, "x," "y," "z,", which the trimming loop below depends on.
        ArrayList<String> equations = new ArrayList<>();
        StringBuilder combinedVariables = new StringBuilder();
        for (int i = 0; i < inputFields.length; i++) {
            // Fields with empty text are skipped before normalizing, so they never reach the
            // solver.
            if (!TextUtils.isEmpty(inputFields[i].getText())) {
                String text = inputFields[i].getText().toString();
                String value = equationSolver.normalizeEquation(text);
                // Each non-empty field is normalized by equationSolver and then formatted before
                // any check, so the variable search sees the formatted text.
                value = ExpressionFormatter.format(value);
                // An equation that formats to empty adds neither an equation nor a variable.
                if (!value.isEmpty()) {
                    equations.add(value);
                    // Each equation adds those of x, y, z it contains that are not yet listed.
                    if (value.contains("x") && !combinedVariables.toString().contains("x")) {
                        combinedVariables.append("x,");
                    }
                    if (value.contains("y") && !combinedVariables.toString().contains("y")) {
                        combinedVariables.append("y,");
                    }
                    if (value.contains("z") && !combinedVariables.toString().contains("z")) {
                        combinedVariables.append("z,");
                    }
                }
            }
        }
        // No more unknowns than equations: the variables listed last stay parameters of the
        // answer, so a single "x+y=3" lists only x.
        while (combinedVariables.length() > 2 * equations.size()) {
            // Each pass drops one two-character entry; with "x,y,z," and two equations, 6 > 4, so
            // one pass leaves "x,y,".
            combinedVariables.setLength(combinedVariables.length() - 2);
        }
        // Drops the trailing comma. With no variables the second brace pair stays empty: "{}".
        if (!TextUtils.isEmpty(combinedVariables.toString())) {
            combinedVariables.deleteCharAt(combinedVariables.length() - 1);
        }
        // The expression is assembled only after the variable list is final.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Solve(");
        stringBuilder.append("{");
        for (int i = 0; i < equations.size(); i++) {
            // Each equation passes through ExpressionFormatter again here, after the format call
            // above.
            String extractEquation = ExpressionFormatter.format(equations.get(i));
            // Commas go only between equations, never after the last.
            if (i != equations.size() - 1) {
                stringBuilder.append(extractEquation);
                stringBuilder.append(",");
            } else {
                stringBuilder.append(extractEquation);
            }
        }
        // With all fields empty this returns "Solve({},{})"; a single field that formats to
        // "x+y=3" gives "Solve({x+y=3},{x})".
        stringBuilder.append("}").append(",").append("{").append(combinedVariables.toString()).append("}").append(")");
        return stringBuilder.toString();
    }

    /**
     * Keeps the system keyboard hidden so only this keypad edits the fields. It also tracks which
     * field is focused.
     */
    public final void setupInputFields() {
        for (int i = 0; i < inputFields.length; i++) {
            try {
                // Runs on every pass, so the same window mode is applied once per field.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // A failed reflective call is only printed. The loop still adds the listeners to
                // that field.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(inputFields[i], false);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            inputFields[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Final copy so each focus listener keeps its own field's index.
            final int index = i;
            inputFields[i].setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Losing focus leaves focusedIndex unchanged, so the last focused field stays
                    // the keypad target.
                    if (hasFocus) {
                        // Written only here; every keypad click and long press reads it to choose
                        // the target field.
                        focusedIndex = index;
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the fragment is detached or all three fields are empty. intent_x carries
     * each non-empty field's raw text, one per line. intent_result carries the answer: HTML on
     * success, the exception message on error.
     */
    public final void openResultActivity(String answer, int status, String exp) {
        // getActivity returns null once the fragment is detached, and both the intent and
        // startActivity need it.
        if (getActivity() == null) return;
        if (TextUtils.isEmpty(firstInput.getText())
                && TextUtils.isEmpty(secondInput.getText())
                && TextUtils.isEmpty(thirdInput.getText())) {
            return;
        }
        Intent it = new Intent();
        it.setClass(getActivity(), EquationResultActivity.class);
        StringBuilder builder = new StringBuilder();
        // Fields "x+y=3", empty and "x-y=1" give two lines, each ending in a newline, the last one
        // included.
        for (int i = 0; i < inputFields.length; i++) {
            if (!TextUtils.isEmpty(inputFields[i].getText())) {
                // Raw text as typed, not the normalized form used in the Solve expression.
                builder.append(inputFields[i].getText().toString() + "\n");
            }
        }
        it.putExtra("intent_x", builder.toString());
        it.putExtra("intent_result", answer);
        getActivity().startActivity(it);

    }

    @Override
    public void onClick(View view) {
        // Expand shows the expanded and extra panels and hides its own button. Collapse hides its
        // button and shows the collapsed panel.
        if (view.equals(expandButton)) {
            expandedPanel.setVisibility(View.VISIBLE);
            expandButton.setVisibility(View.GONE);
            extraPanel.setVisibility(View.VISIBLE);
        } else if (view.equals(collapseButton)) {
            collapseButton.setVisibility(View.GONE);
            collapsedPanel.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View root = inflater.inflate(R.layout.activity_equation_solver_main, container, false);
        // bindViews runs before the view is returned, so the keypad and all listeners exist when
        // the fragment is first shown.
        bindViews(root);
        return root;
    }
}
