/*
 * Runs a scientific calculator screen: a 6-by-6 keypad built in code edits one input field, and
 * each text change is evaluated for a live preview in resultView. Every evaluation first tries
 * Arity's Symbols.evalComplex and keeps the real part, falling back to the raw text if that
 * throws. It then passes the text to Calculator.evaluate with resultListener and the history
 * store. The resultShown flag links the paths: "=" sets it, the watcher skips evaluation while it
 * is set, and the callback then records the formula, writes the result into the field and clears
 * the flag. The next key after a shown result or error empties the field first.
 */
package app.calc.keypad;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import org.javia.arity.Symbols;

import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;

import history.HistoryStore;
import calc.Calculator;
import calc.Evaluation;
import app.tools.HistoryRepository;

/**
 * Scientific keypad fragment that evaluates the input while it is typed.
 */
public class ScientificCalculatorFragment extends Fragment implements TextWatcher {

    public EditText inputField;
    public TextView resultView;
    public GridLayout keypadGrid;
    /**
     * Shared instance from Calculator.getInstance, set in initCalculator; the watcher and the "="
     * key both pass their text to it.
     */
    public Calculator calculator;
    /**
     * One callback for every evaluation, both live preview and "="; resultShown decides which of
     * the two it treats the outcome as.
     */
    public Evaluation.ResultCallback resultListener;
    /**
     * Passed along with every evaluate call; created from the host activity in initCalculator.
     */
    public HistoryStore history;
    // true while the input field holds an evaluated result
    public boolean resultShown;
    /**
     * Arity's Symbols pre-evaluates the text; only the real part of its complex value is kept as a
     * string, e.g. "2+3" becomes "5.0".
     */
    public Symbols evaluator = new Symbols();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // bindViews runs before initCalculator; the watcher it registers only reads calculator
        // once the text changes, by which time both have run.
        bindViews(rootView);
        initCalculator();
        return rootView;
    }

    public final void bindViews(View rootView) {
        inputField = rootView.findViewById(R.id.user_input);
        resultView = rootView.findViewById(R.id.result);
        keypadGrid = rootView.findViewById(R.id.button_container);
        buildKeypad();
        configureInput();
    }

    public final void configureInput() {
        try {
            // keep the soft keyboard hidden
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // stop the soft keyboard from opening when the input gets focus
            // getMethod finds public methods only. If lookup or invoke fails, the catch logs it
            // and the field still works through the keypad.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(inputField, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is outside the try, so live evaluation is registered even when the reflection call
        // above fails.
        inputField.addTextChangedListener(this);
    }

    public final void buildKeypad() {
        // button labels
        String[] buttonLabels = new String[] {
                "x\u00B3",  "x\u00B2",    "\u00B3\u221A" ,"\u221A",  "^",    "!",    "log", "a°",
                "(" ,       ")"  ,        "Clear",        "\u00F7", "asin", "sin",  "7",  "8",
                "9",        "\u00D7",    "acos",          "cos",    "4",    "5",    "6",    "-" ,
                "atan",      "tan",      "1",                "2",  "3",      "+",    "ln", "\u03C0",
                "%",        "0",          ".",            "="
        };

        int gridRowCount = 6;
        // 36 labels over 6 rows gives 6 columns. Changing the label count without keeping it a
        // multiple of 6 leaves a ragged last row.
        int gridColumnCount = buttonLabels.length / gridRowCount;
        // Position 17, "×", goes to row 17 / 6 = 2 and column 17 % 6 = 5.
        for (int position = 0; position < buttonLabels.length; position++) {
            String buttonLabel = buttonLabels[position];

            // create ui components
            TextView keypadButton = new TextView(getContext());
            keypadButton.setText(buttonLabel);
            keypadButton.setGravity(Gravity.CENTER);
            keypadButton.setTextSize(20);

            // generate grid layout params
            GridLayout.Spec rowSpec = GridLayout.spec(position / gridColumnCount, 1.0F);
            GridLayout.Spec columnSpec = GridLayout.spec(position % gridColumnCount, 1.0F);
            GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
            // A zero size plus the 1.0 weights on both specs makes every cell share the grid space
            // equally.
            gridLayoutParams.width = 0;
            gridLayoutParams.height = 0;

            // add views / layout params
            RelativeLayout keypadBackground = new RelativeLayout(getContext());
            // The label sits centred in its cell.
            RelativeLayout.LayoutParams keypadButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            keypadButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Only Clear and "=" get special styling, and only Clear gets a long-press action;
            // every other key keeps the plain label.
            switch (buttonLabel) {
                case "Clear":
                    keypadButton.setBackgroundResource(R.drawable.button_color);
                    // The Clear key shows only its drawable. Its label is still "Clear", which the
                    // click handler matches on.
                    keypadButton.setText("");
                    // A long press empties the whole expression. A short press deletes one
                    // character.
                    keypadBackground.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // With the flag cleared, the next key press does not empty the field
                            // first.
                            resultShown = false;
                            inputField.setText("");
                            resultView.setText("");
                            // Consuming the long press stops the short-click delete from also
                            // running.
                            return true;
                        }
                    });
                    break;
                case "=":
                    keypadButton.setTextColor(Color.WHITE);
                    keypadBackground.setBackgroundColor(getResources().getColor(R.color.equalsBackground));
                    break;
            }
            keypadBackground.addView(keypadButton, keypadButtonParams);
            keypadGrid.addView(keypadBackground, gridLayoutParams);

            // handle button press
            keypadBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A key pressed while a result or "Error" is showing starts a fresh
                    // expression. The empty setText also blanks the preview through
                    // afterTextChanged.
                    if(resultShown){
                        inputField.setText("");
                        // Shows the cursor again, which the result and error paths hid.
                        inputField.setCursorVisible(true);
                    }
                    if (buttonLabel.equals("=")) {
                        // Set before evaluating, so the watcher stays idle and the callback treats
                        // the outcome as final: a value is written into the field, an error shows
                        // "Error".
                        resultShown = true;
                        // After an error the flag is still set, so a second "=" first empties the
                        // field and then evaluates from empty text.
                        String result = inputField.getText().toString();
                        try {
                            // If this call throws, the raw input text is passed to the calculator
                            // unchanged.
                            result = "" + evaluator.evalComplex(result).re;
                        } catch (Exception e) {

                        }
                        // For example "2+3" reaches the calculator as "5.0", already evaluated by
                        // Arity.
                        calculator.evaluate(result, resultListener, history);
                    }
                    else if (buttonLabel.equals("Clear")) {
                        // Cleared before deleting, so the watcher previews the shortened
                        // expression.
                        resultShown = false;
                        // With the cursor at the start there is no character before it to delete.
                        if(inputField.getSelectionStart() == 0){
                            return;
                        }
                        if (!TextUtils.isEmpty(inputField.getText())) {
                            // Removes the character just before the cursor, e.g. "12+|" becomes
                            // "12|".
                            inputField.getText().delete(inputField.getSelectionStart() - 1, inputField.getSelectionStart());
                        }
                    }
                    else if (buttonLabel.equals("sin") || buttonLabel.equals("cos") || buttonLabel.equals("tan")){
                        // Each editing branch clears the flag before changing the text, so
                        // afterTextChanged runs a live preview of the new expression.
                        resultShown = false;
                        Editable text = inputField.getText();
                        if (text.length() == 0){
                            text.append(buttonLabel+"()");
                            // Places the cursor just after the opening parenthesis, e.g. "sin(|)".
                            // The three-letter name plus "(" gives 4.
                            inputField.setSelection(3 + 1);
                        }else {
                            // Saved before inserting, so the new cursor is computed from where the
                            // text went in.
                            int start = inputField.getSelectionStart();
                            text.insert(inputField.getSelectionStart(), buttonLabel + "()");
                            // Offset from the old cursor: in "12" with the cursor at 2, "sin()"
                            // goes in and the cursor lands at 6, between the parentheses.
                            inputField.setSelection(start + 3 + 1);
                        }
                    }
                    else if (buttonLabel.equals("asin") || buttonLabel.equals("acos") || buttonLabel.equals("atan")){
                        resultShown = false;
                        Editable text = inputField.getText();
                        if (text.length() == 0){
                            text.append(buttonLabel+"()");
                            // Four-letter name plus "(" gives 5, inside the parentheses.
                            inputField.setSelection(4 + 1);
                        }else {
                            int start = inputField.getSelectionStart();
                            text.insert(inputField.getSelectionStart(), buttonLabel + "()");
                            // Mid-text the same offset of 5 is added to the old cursor, e.g.
                            // cursor 3 gives 8.
                            inputField.setSelection(start + 4 + 1);
                        }
                    }
                    else if (buttonLabel.equals("a°")){
                        resultShown = false;
                        // Only the degree sign is inserted, right after whatever precedes the
                        // cursor.
                        inputField.getText().insert(inputField.getSelectionStart(), "°");
                    }
                    else if (buttonLabel.equals("x\u00B2")){
                        resultShown = false;
                        // Inserted as a power, e.g. "5" with the cursor at the end becomes "5^2".
                        inputField.getText().insert(inputField.getSelectionStart(), "^2");
                    }
                    else if (buttonLabel.equals("x\u00B3")){
                        resultShown = false;
                        inputField.getText().insert(inputField.getSelectionStart(), "^3");
                    }
                    else if (buttonLabel.equals("\u00B3\u221A")){
                        resultShown = false;
                        Editable inputText = inputField.getText();
                        if(inputText.length() == 0){
                            // The label itself is the prefix, so an empty field becomes "³√()".
                            inputText.append(buttonLabel+"()");
                            // "³√(" is 3 characters, so the cursor lands between the parentheses.
                            inputField.setSelection(3);
                        }else {
                            int selectionStart = inputField.getSelectionStart();
                            inputText.insert(inputField.getSelectionStart(), buttonLabel + "()");
                            inputField.setSelection(selectionStart + 3);
                        }
                    }
                    else if (buttonLabel.equals("ln")){
                        resultShown = false;
                        Editable inputText = inputField.getText();
                        if(inputText.length() == 0){
                            inputText.append(buttonLabel+"()");
                            // "ln(" is 3 characters.
                            inputField.setSelection(3);
                        }else {
                            int selectionStart = inputField.getSelectionStart();
                            inputText.insert(inputField.getSelectionStart(), buttonLabel + "()");
                            inputField.setSelection(selectionStart + 3);
                        }
                    }
                    else if (buttonLabel.equals("\u221A")){
                        resultShown = false;
                        Editable text = inputField.getText();
                        if (text.length() == 0){
                            text.append(buttonLabel+"()");
                            // "√(" is 2 characters.
                            inputField.setSelection(2);
                        }else {
                            int start = inputField.getSelectionStart();
                            text.insert(inputField.getSelectionStart(), buttonLabel + "()");
                            inputField.setSelection(start + 2);
                        }
                    }
                    else if (buttonLabel.equals("log")){
                        resultShown = false;
                        Editable text = inputField.getText();
                        if (text.length() == 0){
                            // A comma already separates two empty argument slots in the inserted
                            // template.
                            text.append("log(,)");
                            // The cursor goes right after "log(", before the comma.
                            inputField.setSelection(3 + 1);
                        }else {
                            // Mid-text, "log(" ends 4 past the old cursor, e.g. cursor 1 in "2"
                            // puts the cursor at 5.
                            int start = inputField.getSelectionStart();
                            text.insert(inputField.getSelectionStart(), "log(,)");
                            inputField.setSelection(start + 3 + 1);
                        }
                    }
                    else {
                        resultShown = false;
                        Editable inputText = inputField.getText();
                        // Other labels, such as digits, operators, "π" and "%", are inserted as
                        // their literal text at the cursor.
                        if(inputText.length() == 0){
                            inputText.append(buttonLabel);
                        }else if(inputField.getSelectionStart() == inputText.length()){
                            inputText.append(buttonLabel);
                        }else {
                            inputText.insert(inputField.getSelectionStart(), buttonLabel);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field, whether by long press, deletion or the reset at the start of a click,
        // blanks the preview and skips evaluation, whatever the flag.
        if (TextUtils.isEmpty(s)) {
            resultView.setText("");
            return;
        }
        // No live evaluation runs while a result is pending or shown. This keeps the result
        // written into the field from being evaluated again.
        if (!resultShown) {
            String result = s.toString();
            try {
                // Same fallback as the "=" path: on an exception the raw text is evaluated.
                result = "" + evaluator.evalComplex(s.toString()).re;
            } catch (Exception e) {
            }
            // Runs only with the flag false, so the callback treats the outcome as a preview in
            // resultView.
            calculator.evaluate(result, resultListener, history);
        }
    }

    public final void initCalculator() {
        // The calculator is one shared instance; the history store is created from this fragment's
        // activity.
        calculator = Calculator.getInstance();
        history = HistoryStore.create(getActivity());
        // Built once; Calculator reports each outcome here with the evaluated entry, the result
        // text and a type.
        resultListener = new Evaluation.ResultCallback() {
            @Override
            public void onError(Exception error) {
                // Every error is printed, whether it came from typing or from "=".
                error.printStackTrace();
                // Only a press of "=" reports "Error". While typing, incomplete expressions just
                // clear the preview.
                if (resultShown)
                {
                    resultView.setText("Error");
                    inputField.setCursorVisible(false);
                }
                else {
                    // A failed preview only blanks resultView; the input is left as typed.
                    resultView.setText("");
                }
            }

            @Override
            public void onResult(String entry, String result, int type) {
                // Callbacks with any other type are ignored.
                if (type == 1) {
                    // Only a pending "=" writes the result into the field and history.
                    if (resultShown) {
                        // Any exception in this block is swallowed; if it comes before the flag is
                        // cleared, resultShown stays true and the next key starts a fresh
                        // expression.
                        try {
                            // The formula must be read before setText below replaces it with the
                            // result.
                            String prevFormula = inputField.getText().toString();
                            long now = System.currentTimeMillis();
                            // One history record per "=" result, stamped with the current time in
                            // milliseconds.
                            HistoryRepository.addCalcRecord(now, prevFormula, result, 1);

                            // The preview is blanked because the result now sits in the input
                            // field itself.
                            resultView.setText("");
                            // resultShown is still true here, so the watcher does not re-evaluate
                            // the inserted result. It is cleared only afterwards.
                            inputField.setText(result);
                            // Cursor hidden while the result is shown; the next key press makes it
                            // visible again.
                            inputField.setCursorVisible(false);
                            resultShown = false;
                            // The cursor goes at the end so further keys extend the result.
                            inputField.setSelection(result.length());
                            if(MainActivity.shouldShowRateDialog(1)){
                                // The static instance may be null, in which case the prompt is
                                // skipped.
                                MainActivity main = MainActivity.instance;
                                if(main != null){
                                    main.showRateDialog(false);
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Live preview while typing. The input field itself is left untouched.
                        resultView.setText(result);
                    }
                }
            }
        };
    }
}
