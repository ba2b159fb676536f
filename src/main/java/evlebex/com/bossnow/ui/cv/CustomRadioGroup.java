/*
 * Makes a set of RadioButtons act as one exclusive group without sharing a parent: each added
 * button clicks into onClick, which checks it, unchecks every other member, records it and
 * notifies the callback.
 */
package evlebex.com.bossnow.ui.cv;

import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioGroup implements View.OnClickListener{

    private List<RadioButton> radioButtons=null;
    private RadioButton checkedButton=null;

    public interface IRadioButtonChecked{
        void onButtonChecked(RadioButton rb);
    }
    private IRadioButtonChecked ibc=null;

    public CustomRadioGroup(){
        radioButtons=new ArrayList<>();
    }
    public void addRadioButton(RadioButton rb){
        if(radioButtons!=null&&rb!=null) {
            radioButtons.add(rb);
            rb.setOnClickListener(this);
        }
    }
    public void setCheckedButton(RadioButton rb){

        // Goes through onClick, so the callback fires as for a user click; a button not in the
        // list unchecks every member and leaves getCheckedButton unchanged.
        onClick(rb);
    }
    public void clearChecked(){
        // getCheckedButton still returns the last checked button after this.
        for(RadioButton rb:radioButtons){
            rb.setChecked(false);
        }
    }
    public void removeRadioButton(RadioButton rb){
        if(radioButtons!=null )
            radioButtons.remove(rb);
    }
    public void setRadioButtonCheckedInterface(IRadioButtonChecked ibc){
        this.ibc=ibc;
    }



    @Override
    public void onClick(View v) {
        for(RadioButton rb:radioButtons){
            if(v!=rb)
                rb.setChecked(false);
            else{
                rb.setChecked(true);
                checkedButton=rb;
                if(ibc!=null){
                    ibc.onButtonChecked((RadioButton) v);
                }
            }

        }
    }

    public RadioButton getCheckedButton(){
        return checkedButton;
    }

}
