/*
 * Dispatches a click by the type code fixed at construction. The activity field is cast to the
 * screen that the type expects, so a mismatched pair fails with ClassCastException on the first
 * click, not when the listener is built.
 */
package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.ChatActivity;

import app.media.ui.SaverActivity;

/**
 * Click listener whose type picks the branch and whose activity is what it acts on. Type 6:
 * ChatActivity's send button opens the WhatsApp chat (of the current mode) with the typed number
 * and message; an empty number only shows a toast. The other types' listeners extend this class.
 */
public class ClickListener implements View.OnClickListener {
    public final Object activity;
    public final int type;

    public ClickListener(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // A type with no case falls through the switch and does nothing here.
        switch (type) {
            case 6:
                ChatActivity chat = (ChatActivity) activity;
                // Digits only: spaces, dashes and a leading + are dropped.
                String number = chat.nameInput.getText().toString().replaceAll("[^0-9]", "");
                if (number.isEmpty()) {
                    Toast.makeText(chat, "Please enter a phone number", Toast.LENGTH_SHORT).show();
                    return;
                }
                String message = chat.messageInput.getText().toString();
                // The message is URL-encoded so that spaces, ampersands and line breaks stay
                // inside the text parameter instead of ending it; the number needs no encoding
                // because it is digits only.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message)));
                // Setting the package sends the link to the chosen app rather than to a browser or
                // chooser; if that app is absent, startActivity throws and the catch below shows
                // the toast.
                intent.setPackage(SaverActivity.businessMode ? "com.whatsapp.w4b" : "com.whatsapp");
                try {
                    chat.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(chat, chat.getString(R.string.cannot_open_whatsapp), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
