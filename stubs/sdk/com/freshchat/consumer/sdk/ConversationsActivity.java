// Stand-in for the Freshchat SDK's conversation screen (the chat service cannot be had here): shows
// which conversations, by tag, the app asked to open.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ConversationsActivity extends Activity {
    public static final String EXTRA_TAGS = "tags";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Only the tags are shown; the filtered view title from ConversationOptions never reaches
        // this screen.
        text.setText("Support chat (stand-in)\nTags: " + getIntent().getStringArrayListExtra(EXTRA_TAGS));
        setContentView(text);
    }
}
