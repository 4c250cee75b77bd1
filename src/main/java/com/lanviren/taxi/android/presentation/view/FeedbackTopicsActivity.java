package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.feedback.FeedbackHost;
import app.util.lazy.LazyValue;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;

/**
 * The feedback screen the side menu opens: the driver picks a topic, writes his text, and Send hands both to the dispatch
 * over the link (model.FeedbackMessage) and closes the screen. Its title and bar (the send button) are made on first use
 * (StateSelector reads them).
 */
public class FeedbackTopicsActivity extends screens.BaseActivity implements FeedbackHost {
    public LazyValue titleWidget = part(() -> new app.widgets.TitleWidget(this, R.id.feedback_title));
    public LazyValue actionBarWidget = part(() -> new app.bars.ActionBarWidget(this, R.id.feedback_send));

    private static LazyValue part(java.util.function.Supplier<Object> make) {
        kotlin.Lazy<Object> value = kotlin.LazyKt.lazy(make::get);
        return value::getValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_topics);
        RadioGroup topics = findViewById(R.id.feedback_topics);
        for (String topic : getResources().getStringArray(R.array.feedback_topics)) {
            RadioButton row = new RadioButton(this);
            row.setId(android.view.View.generateViewId());
            row.setText(topic);
            topics.addView(row);
        }
        topics.check(topics.getChildAt(0).getId());
        findViewById(R.id.feedback_send).setOnClickListener(v -> {
            RadioButton topic = findViewById(topics.getCheckedRadioButtonId());
            String text = ((EditText) findViewById(R.id.feedback_text)).getText().toString();
            ((DriverApp) getApplication()).getDispatchSession().send(new model.FeedbackMessage(topic.getText().toString(), text));
            finish();
        });
    }
}
