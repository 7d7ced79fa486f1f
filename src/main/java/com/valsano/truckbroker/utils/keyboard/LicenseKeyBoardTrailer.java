package com.valsano.truckbroker.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.utils.EmptyUtils;

public class LicenseKeyBoardTrailer extends NullBean {
    private Context context;
    private KeyboardView keyboardView;
    private Keyboard provincesKeyBoard = null;
    private Keyboard numAndLettersBoard = null;
    private EditText editText;
    /**
     * 当前编辑栏
     */
    private int currentEditText = 0;
    private boolean isShowing;
    private String[] provincesNames;
    private String[] lettersUpper;
    /**
     * Working copy of the plate: typed keys append here and then copy it into editText, while
     * delete re-reads it from editText with spaces removed.
     */
    private String licenseTrailer;
    private boolean isHall;
    private int maxIndexOfEdit;
    private Button button;

    public boolean isHall() {
        return isHall;
    }

    public void setHall(boolean hall) {
        isHall = hall;
    }

    public int getCurrentEditText() {
        return currentEditText;
    }

    public void setCurrentEditText(int currentEditText) {
        this.currentEditText = currentEditText;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * context must be an Activity whose layout contains keyboardView2, or the cast or setKeyboard
     * throws; listener is already set here because field initializers run before the constructor
     * body.
     */
    public LicenseKeyBoardTrailer(Context context, EditText editText, Button button) {
        this.context = context;
        this.button = button;
        this.editText = editText;
        provincesKeyBoard = new Keyboard(context, R.xml.province);
        numAndLettersBoard = new Keyboard(context, R.xml.halllicense);

        keyboardView = ((Activity) context).findViewById(R.id.keyboardView2);

        keyboardView.setKeyboard(provincesKeyBoard);//设置省份键盘
        keyboardView.setEnabled(true);
        keyboardView.setOnKeyboardActionListener(listener);
        // Indexed by key code at position 0, so the province keyboard's codes must fall in 0 to
        // 33.
        provincesNames = new String[]{"京", "津", "冀", "鲁", "晋", "蒙", "辽", "吉", "黑", "沪",
                "苏", "浙", "皖", "闽", "赣", "豫", "鄂", "湘", "粤", "桂", "渝", "川", "贵", "云",
                "藏", "陕", "甘", "青", "琼", "新", "港", "澳", "台", "宁"};
        boolean hall = isHall();
        licenseTrailer = "";
        // Indexed by key code after position 0: codes 0 to 9 are digits, 10 to 35 letters and 36
        // the 挂 key, which the listener never types directly.
        lettersUpper = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
                "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G",
                "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M", "挂"};
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (editText == null) {
                Log.e("===挂车牌号", "onKey: " + primaryCode + "空 ");
                return;
            }
            //删除键
            if (primaryCode == 112) {
                // Steps back first, then trims; a full seven-character plate loses both the 挂
                // suffix and the fifth typed character, e.g. province+ABCDE+挂 becomes
                // province+ABCD with position 5, so the next key adds the suffix again.
                currentEditText--;
                Log.e("===挂车牌号0", "onKey: " + primaryCode + "   currentEditText    " + currentEditText);

                if (!EmptyUtils.isEmpty(editText.getText().toString())) {
                    licenseTrailer = editText.getText().toString().replace(" ", "");
                    // A lone province character stays here; the position check below clears it
                    // when the step back reached 0.
                    if (licenseTrailer.length() > 1) {
                        if (licenseTrailer.length() == 7) {
                            licenseTrailer = licenseTrailer.substring(0, 5);
                            currentEditText = 5;
                        } else
                            licenseTrailer = licenseTrailer.substring(0, licenseTrailer.length() - 1);
                    }

                    editText.setText(licenseTrailer);
                    editText.setSelection(licenseTrailer.length());
                }

                if (currentEditText == 0) {
                    editText.setText("");
                    showProcinceKeyboard();
                }
                // Clamps the position, which deleting on an empty field at position 0 would push
                // to -1.
                if (currentEditText <=0) {
                    currentEditText = 0;
                }
            } else if (primaryCode == 66) {
                //完成键
                hideKeyboard();
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }
            } else {
                // Position 0 starts the plate afresh from a province and then swaps to the
                // digits-and-letters keyboard.
                if (currentEditText == 0) {
                    licenseTrailer = provincesNames[primaryCode];
                    editText.setText(licenseTrailer);

                    keyboardView.setKeyboard(numAndLettersBoard);
                } else {
                    Log.e("===挂车牌号2", "onKey: " + primaryCode + "   currentEditText   " + currentEditText);
                    if (currentEditText > 6) {
                        return;
                    }
                    if (editText == null) {
                        return;
                    }
                    // At position 6 the plate is complete, so nothing is appended and the text is
                    // set again unchanged.
                    if (currentEditText != 6) {

                        //第二位只能是字母
                        if (currentEditText == 1 && (primaryCode < 10 || primaryCode > 35)) {
                            return;
                        }

                        if (currentEditText > 1 && currentEditText < 6) {
                            if (lettersUpper[primaryCode].equals("I")) {
                                return;
                            }
                            if (lettersUpper[primaryCode].equals("O")) {
                                return;
                            }
                        }
                        if (lettersUpper[primaryCode].equals("挂")) {
                            return;
                        }
                        licenseTrailer += lettersUpper[primaryCode];
                    }
                    // Filling position 5 completes the plate, e.g. province+ABCD plus E gives
                    // province+ABCDE+挂, seven characters.
                    if (currentEditText == 5) {
                        licenseTrailer = licenseTrailer + "挂";
                    }
                    editText.setText(licenseTrailer);

                }

                // Stops at 6 so further keys fall into the complete-plate branch instead of
                // appending.
                if (currentEditText < 6) {
                    currentEditText++;
                } else {
                    currentEditText = 6;
                }

                // Keeps the cursor at the end after each setText.
                if (editText.getText().toString().length() > 0)
                    editText.setSelection(editText.getText().toString().length());
            }
        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Hides the button while the keyboard is up; hideKeyboard shows it again.
     */
    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        keyboardView.setVisibility(View.VISIBLE);
        isShowing = true;
        if (button == null) {
            return;
        }
        if (button.getVisibility() == View.VISIBLE) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * 显示省份键盘
     */
    private void showProcinceKeyboard() {
        keyboardView.setKeyboard(provincesKeyBoard);
    }

    /**
     * Also reached through the done key.
     */
    public void hideKeyboard() {
        int visibility = keyboardView.getVisibility();
        keyboardView.setVisibility(View.GONE);
        isShowing = false;
        if (button != null && button.getVisibility() != View.VISIBLE) {
            button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides like hideKeyboard() but ignores index and leaves isShowing unchanged.
     */
    public void hideKeyboard(int index) {

        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }

        if (button != null && button.getVisibility() != View.VISIBLE) {
            button.setVisibility(View.VISIBLE);
        }
    }

}
