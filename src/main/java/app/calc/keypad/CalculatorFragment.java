/*
 * Builds a five-row, four-column keypad in code, writes key presses into the expression field and
 * evaluates that field live, showing the value in the result view. onCreateView calls bindViews,
 * which finds the views, builds the keypad, hides the system keyboard and registers the fragment
 * as text watcher, and then calls setupCalculation, which creates the evaluator, history and
 * result callback. setupCalculation must run before any text change reaches afterTextChanged,
 * which uses the evaluator and the callback. The justEvaluated flag is shared by the click
 * handlers, the watcher and the callback, and separates a live preview from a result committed
 * with "=".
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

import calc.Evaluation;
import calc.Calculator;
import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;
import scientific.math.calculator.base.App;
import history.HistoryStore;
import app.tools.HistoryRepository;

public class CalculatorFragment extends Fragment implements TextWatcher {

    // Set after "=" so the next key press starts a new expression
    public boolean justEvaluated = false;
	public HistoryStore history;
    public Evaluation.ResultCallback resultListener;
    public Calculator evaluator;
	
	public GridLayout keypadGrid;
    public EditText inputField;
    public TextView resultView;
    
    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_calculator, container, false);
		bindViews(v);
		setupCalculation();
		return v;
    }

	public final void bindViews( View root ) {
    	inputField = root.findViewById( R.id.txtExpression );
    	resultView = root.findViewById( R.id.txtResult );
    	keypadGrid = root.findViewById( R.id.keypadGrid );
    	buildKeypad();
		disableSoftKeyboard();
	}

	@Override
	public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

	}

	@Override
	public void onTextChanged( CharSequence s, int start, int before, int count ) {

	}

	@Override
	public void afterTextChanged( Editable s ) {
		// An empty field clears the preview and skips evaluation.
		if( TextUtils.isEmpty( s ) ) {
			resultView.setText( "" );
			return;
		}
		// While justEvaluated is set, the callback's own write of the result into the input field
		// fires this watcher, and this check keeps that text from being evaluated again.
		if( ! justEvaluated )
			evaluator.evaluate( s.toString(), resultListener, history );
	}

	public final void setupCalculation() {
    	evaluator = Calculator.getInstance();
        history = HistoryStore.create( getActivity() );

        resultListener = new Evaluation.ResultCallback() {
            @Override
            public void onResult( String expr, String newResult, int type) {
                // Only results of type 1 are shown; other types are ignored.
                if( type == 1 ) {
                    // After "=", the result replaces the expression and the cursor moves to its
                    // end.
                    if( justEvaluated ) {
                        resultView.setText( "" );
                        inputField.setText( newResult );
						inputField.setCursorVisible( false );
                        // The flag is cleared only after setText above, so the watcher call that
                        // setText triggers still sees it set.
                        justEvaluated = false;
                        inputField.setSelection( newResult.length() );
                        // Each committed result is stored in history with the current time in
                        // milliseconds.
                        HistoryRepository.addCalcRecord( System.currentTimeMillis(), expr, newResult, 1);
                        // The rating dialog is posted one second later, and only when
                        // MainActivity.instance is not null.
                        if( MainActivity.shouldShowRateDialog( 1 ) && MainActivity.instance != null) {
                            App.postToMainDelayed( new Runnable() {
                                public void run() {
                                    MainActivity.instance.showRateDialog( false );
                                }
                            }, 1000L );
                        }
                    } else
                        resultView.setText( newResult );
                }
            }
            @Override
            public void onError( Exception err ) {
                // After "=" an error is shown as "Error"; while typing, a failing partial
                // expression just blanks the preview.
                if( justEvaluated ) {
                    resultView.setText( "Error" );
                    inputField.setCursorVisible( false );
                } else
                    resultView.setText( "" );
            }
        };
    }
	
	public final void buildKeypad() {
		// The twenty labels fill the grid row by row, four per row.
		final String[] buttonTexts = { "(", ")", "Clear", "\u00f7", "7", "8", "9",
                "\u00d7","4", "5", "6", "-", "1", "2", "3", "+", "0", "00", ".", "=" };

		for( int i = 0; i < buttonTexts.length; i++ ) {
			final String label = buttonTexts[i];
			TextView btnText = new TextView(getContext());
			btnText.setText(label);
			btnText.setGravity(Gravity.CENTER);
			btnText.setTextSize(20);
			
			// Index i maps to row i / 4 and column i % 4; for example "=" at index 19 lands in row
			// 4, column 3.
			GridLayout.Spec row = GridLayout.spec(i / 4, 1f);
			GridLayout.Spec col = GridLayout.spec( i % 4, 1f );
			GridLayout.LayoutParams param = new GridLayout.LayoutParams( row, col );
			// A size of zero together with weight 1f makes every cell share the grid's space
			// equally.
			param.width = 0;
			param.height = 0;

			RelativeLayout layout = new RelativeLayout( getContext() );
			RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
			labelParams.addRule( RelativeLayout.CENTER_IN_PARENT );
			
			// The "Clear" cell shows a delete icon instead of text; a tap removes one character
			// and a long press empties both fields.
			if( label.equals( "Clear" ) ) {
                btnText.setBackgroundResource( R.drawable.key_delete );
                btnText.setText( "" );
                // Long press on the delete key clears everything
                layout.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick( View v ) {
						justEvaluated = false;
                        inputField.setText( "" );
						resultView.setText( "" );
						return true;
					}
				});
			}
			else if( label.equals( "=" ) ) {
                btnText.setTextColor( Color.WHITE );
                layout.setBackgroundColor( getResources().getColor( R.color.pressed_color ) );
			}
			
			layout.addView( btnText, labelParams );
			keypadGrid.addView( layout, param );
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick( View v ) {
                    // Any key pressed after a result first empties the input so a new expression
                    // starts.
                    if( justEvaluated ) {
                        inputField.setText( "" );
                        inputField.setCursorVisible( true );
                    }
                    if( label.equals( "=" ) ) {
                        justEvaluated = true;
                        evaluator.evaluate( inputField.getText().toString(), resultListener, history );
                    } else if( label.equals( "Clear" ) ) {
                        justEvaluated = false;
                        // With the cursor at position 0 there is nothing before it to delete.
                        if( inputField.getSelectionStart() == 0 )
                            return;
                        // Removes the character just before the cursor; with "12+3" and the cursor
                        // at 4, the "3" is deleted.
                        if( ! TextUtils.isEmpty( inputField.getText() ) )
                            inputField.getText().delete( inputField.getSelectionStart() - 1, inputField.getSelectionStart() );
                    } else {
                        justEvaluated = false;
                        Editable editable = inputField.getText();

                        if( editable.length() == 0 )
                            editable.append( label );
                        else {
                            // A key at the end of the text is appended, otherwise it is inserted
                            // at the cursor.
                            if( inputField.getSelectionStart() == editable.length() )
                                editable.append(label);
                            else
                                editable.insert( inputField.getSelectionStart(), label );
                        }
                    }
				}
			});
		}
	}
	
	// Keeps the system keyboard hidden while the input field still shows a cursor
	public final void disableSoftKeyboard() {
		try {
			getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
			// setShowSoftInputOnFocus is called through reflection; any failure is printed and
			// ignored.
			Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class );
			method.setAccessible(true);
			method.invoke( inputField, false );
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The watcher is registered after the try block, so it is added even when the reflective
		// call fails.
		inputField.addTextChangedListener(this);
	}

}
