// Stand-in for the country code picker view of com.rilixtech:ccp (not served here): it shows the
// selected dial code as "+<code>".
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountryCodePicker extends TextView {
    private int code;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the country with this dial code. */
    public void setCountryForPhoneCode(int code) {
        this.code = code;
        setText("+" + code);
    }

    /** The selected dial code as digits, such as "44". */
    public String getSelectedCountryCode() {
        // Gives "0" until a code is set, unlike the library's picker, which starts on a default
        // country.
        return String.valueOf(code);
    }
}
