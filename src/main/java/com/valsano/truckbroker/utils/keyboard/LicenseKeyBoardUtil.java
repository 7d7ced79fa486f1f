package com.valsano.truckbroker.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;

/**
 * Drives a row of plate boxes with an in-app KeyboardView. Box 0 takes a province abbreviation
 * from one keyboard, and later boxes take digits or letters from another. Each key's primaryCode
 * is used directly as an array index.
 */
public class LicenseKeyBoardUtil extends NullBean {

    private Context context;

    private Keyboard provincesKeyBoard = null;// 省份简称键盘

    private Keyboard numAndLettersBoard = null;// 数字和字母键盘

    private KeyboardView keyboardView;
    private Button button;
    private TextView[] textViews;

    private boolean isShowing;//键盘是否处于显示状态

    //键盘的省市简称
    private String[] provincesNames;
    private String[] lettersUpper;

    private boolean isHall;//是否大厅

    public boolean isHall() {
        return isHall;
    }

    public void setHall(boolean hall) {
        isHall = hall;
    }

    private int maxIndexOfEdit;//编辑框的长度

    // 编辑框当前位置
    private int currentEditText = 0;

    public int getCurrentEditText() {
        return currentEditText;
    }

    public void setCurrentEditText(int currentEditText) {
        this.currentEditText = currentEditText;
        // Only adds the highlight to this box and leaves the others as they are. The index must
        // lie within textViews.
        textViews[currentEditText].setBackgroundResource(R.drawable.editbluestroke316cca);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /***
     *
     * @param context 上下文
     * @param textViews 编辑框数组
     * @param lengthOfPlate 编辑框的实际长度
     * @param button 输入完之后显示的车牌按钮
     */
    public LicenseKeyBoardUtil(Context context, TextView[] textViews, int lengthOfPlate, Button button) {
        this.context = context;
        this.textViews = textViews;
        this.button = button;

        provincesKeyBoard = new Keyboard(context, R.xml.province);// 省份简称键盘
        // 字母与数字混合键盘
        numAndLettersBoard = new Keyboard(context,
                R.xml.numandletter);
        // The context must be an Activity whose layout contains R.id.keyboardView, or the cast or
        // lookup fails.
        keyboardView = (KeyboardView) ((Activity) context).findViewById(R.id.keyboardView);
        keyboardView.setKeyboard(provincesKeyBoard);// 一开始设置显示省份简称键盘
        keyboardView.setEnabled(true);
        // Field initializers run before the constructor body, so listener is already assigned
        // here.
        keyboardView.setOnKeyboardActionListener(listener);

        this.maxIndexOfEdit =lengthOfPlate;

        // The province keyboard's primary codes index this array, so its order must match those
        // codes.
        provincesNames = new String[]{"京", "津", "冀", "鲁", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "豫",
                "鄂", "湘", "粤", "桂", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "琼", "新", "港", "澳", "台", "宁"};

        isHall();

        // Codes 0–9 are digits and 10–35 are letters. The second-box check in onKey relies on this
        // split.
        lettersUpper = new String[]
                {
                        "0", "1","2","3","4","5","6","7","8","9",
                        "Q","W","E","R","T","Y","U","I","O","P","A","S",
                        "D","F","G","H","J","K","L","Z","X","C","V","B","N","M"
                };

    }

    //键盘监听
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener()
    {
        @Override
        public void swipeUp()
        {
        }
        @Override
        public void swipeRight()
        {
        }
        @Override
        public void swipeLeft()
        {
        }
        @Override
        public void swipeDown()
        {
        }
        @Override
        public void onText(CharSequence text)
        {
        }
        @Override
        public void onRelease(int primaryCode)
        {
        }
        @Override
        public void onPress(int primaryCode)
        {
        }
        @Override
        public void onKey(int primaryCode, int[] keyCodes)
        {
            if(null==textViews)
            {
                return;
            }
            // Every highlight is cleared first, and each branch below re-highlights exactly one
            // box.
            for(int k=0;k<textViews.length;k++){
                textViews[k].setBackgroundResource(R.drawable.edit_bg);
            }
            String result="";
            if (primaryCode == KeyEvent.KEYCODE_FORWARD_DEL )// 删除
            {
                // This clears the box at the current index, then steps back one, clamping at 0.
                textViews[currentEditText].setText("");
                currentEditText=currentEditText-1;
                if (currentEditText < 0)
                {
                    currentEditText = 0;
                }
                Log.e("=========键盘下标删除","onKey:   " +currentEditText);
                textViews[currentEditText].setBackgroundResource(R.drawable.editbluestroke316cca);

                // Back at the first box, so the province keyboard is needed again.
                if(currentEditText<1)
                {
                    keyboardView.setKeyboard(provincesKeyBoard);
                }


            }
            else if (primaryCode == KeyEvent.KEYCODE_ENTER)// 完成
            {
                Intent intent=new Intent();
                // This reads the first seven boxes, so textViews must hold at least seven.
                for(int k=0;k<7;k++)
                {
                    result=result+textViews[k].getText().toString();
                }
                for(TextView tv:textViews)
                {
                    tv.setBackgroundResource(R.drawable.edit_bg);
                }

                hideKeyboard();
                button.setVisibility(View.VISIBLE);


            }
            else// 显示内容
            {
                Log.e("=========键盘下标","onKey:   " +currentEditText);
                    // The index is clamped to the last usable box, so a key pressed after the
                    // plate is full overwrites that box.
                    if (currentEditText >= maxIndexOfEdit - 1)
                    {
                        currentEditText = maxIndexOfEdit- 1;
                    }

                if(0==currentEditText)//显示省份简称
                {
                    // After the province is entered, box 1 is highlighted and the letter/digit
                    // keyboard takes over.
                    textViews[currentEditText].setText(provincesNames[primaryCode]);

                    textViews[1].setBackgroundResource(R.drawable.editbluestroke316cca);
                    keyboardView.setKeyboard(numAndLettersBoard);
                }
                else
                {
                    //第二位只能输入字母
                     if(1==currentEditText&&(primaryCode<10||primaryCode>35)  )
                    {
                        // The second box accepts only codes 10–35. A digit is ignored, and the
                        // index stays put.
                        textViews[1].setBackgroundResource(R.drawable.editbluestroke316cca);
                        return;
                    }

                    //第二位之后不能输入I和O
                    if(currentEditText>1&&(lettersUpper[primaryCode].equals("I")||lettersUpper[primaryCode].equals("O")) )
                    {
                        textViews[currentEditText].setBackgroundResource(R.drawable.editbluestroke316cca);
                        return;
                    }

                    if(currentEditText<=maxIndexOfEdit-1)
                    {
                        textViews[currentEditText].setText(lettersUpper[primaryCode]);
                    }
                }
                //高亮下一个输入框，最多到第 maxIndexOfEdit-1 个编辑框
                if(currentEditText+1<(maxIndexOfEdit- 1))
                {
                    // The next box is highlighted, capped at the last one. With maxIndexOfEdit 7,
                    // index 4 highlights box 5, and index 5 or 6 highlights box 6.
                    textViews[currentEditText+1].setBackgroundResource(R.drawable.editbluestroke316cca);
                }
                else
                {
                    textViews[maxIndexOfEdit- 1 ].setBackgroundResource(R.drawable.editbluestroke316cca);
                }

                if (currentEditText < (maxIndexOfEdit - 1))
                {
                    // The cursor advances but never passes maxIndexOfEdit-1. With 7 boxes it stays
                    // at 6 after box 6 is filled.
                    currentEditText = currentEditText + 1;// 输入下标+1
                }
                else
                {
                    currentEditText = maxIndexOfEdit - 1 ;
                }

            }
        }
    };

    //显示键盘
    public void showKeyboard() {

        for(TextView tv:textViews)
        {
            tv.setBackgroundResource(R.drawable.edit_bg);
        }
        textViews[currentEditText].setBackgroundResource(R.drawable.editbluestroke316cca);

        // Position 0 needs the province keyboard. Every later position needs letters and digits.
        if(currentEditText<1){
            keyboardView.setKeyboard(provincesKeyBoard);
        }
        else
        {
            keyboardView.setKeyboard(numAndLettersBoard);
        }
        if (currentEditText < 0) {currentEditText = 0;}

        int visibility = keyboardView.getVisibility();
        keyboardView.setVisibility(View.VISIBLE);
        isShowing=true;
        button.setVisibility(View.GONE);
        visibility = button.getVisibility();

    }

    //隐藏键盘
    public void hideKeyboard() {
        int visibility = keyboardView.getVisibility();
        // Hiding always brings the plate button back and clears isShowing.
        keyboardView.setVisibility(View.GONE);
        isShowing=false;
        visibility = button.getVisibility();
        if(visibility!=View.VISIBLE)
        {
            button.setVisibility(View.VISIBLE);
        }

    }

    public void hideKeyboard(int id) {

        // Unlike hideKeyboard(), this leaves isShowing as it is.
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }

        visibility = button.getVisibility();
        if(visibility!=View.VISIBLE) {
            button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据长度 设置光标 的 位置
     * @param count
     */
    public void setLengthOfPlate(int count) {
        // This needs at least two boxes. The cursor is not moved here. With 8 boxes, count 7 and
        // the cursor at 7, box 7 is cleared and box 6 highlighted. The next key then clamps the
        // cursor to 6.
        this.maxIndexOfEdit=count;
        if(count<textViews.length&&currentEditText>=textViews.length-1)
        {
            textViews[textViews.length-1].setText("");

            textViews[textViews.length-1].setBackgroundResource(R.drawable.edit_bg);
            textViews[textViews.length-2].setBackgroundResource(R.drawable.editbluestroke316cca);
        }
    }
}
