// Stand-in for the date picker view of the com.loper7 date_time_picker library, which no
// registry here serves: only what this app calls.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A date picker view. The picking is done by a platform DatePicker it holds as its only child.
 * Each date the user picks is reported to the listener as the start of that day (midnight, local
 * time zone), in milliseconds since the epoch.
 */
public class DateTimePicker extends FrameLayout {
    private Function1<Long, Unit> mListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        DatePicker datePicker = new DatePicker(context);
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = Calendar.getInstance();
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        reportDate(year, month, day);
                    }
                });
    }

    public void setOnDateTimeChangedListener(Function1<Long, Unit> listener) {
        mListener = listener;
    }

    private void reportDate(int year, int month, int day) {
        if (mListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, day);
        mListener.invoke(picked.getTimeInMillis());
    }
}
