/*
 * Drives ChatActivity under Robolectric. The chat helper builds a fresh activity, types a number
 * and a message, clicks send and drains the main looper. Each test then reads the intent the
 * activity started, or the toast it showed. SaverActivity.businessMode is static state read by the
 * activity to pick the WhatsApp package, so the @After reset stops one test's setting from
 * reaching the next.
 */
package com.selviro.medi_status_downloader.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.media.ui.SaverActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @After
    public void reset() {
        // businessMode is a static field, so it is put back to false, the mode the other tests
        // expect.
        SaverActivity.businessMode = false;
    }

    private static ChatActivity chat(String number, String message) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.nameInput.setText(number);
        chat.messageInput.setText(message);
        assertTrue(chat.sendButton.performClick());
        // Runs work posted by the click, so the started intent or toast is recorded before the
        // caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void sendOpensWhatsAppChatForNumberInCurrentMode() {
        Intent intent = shadowOf(chat("+49 151 2345", "Hi there")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("api.whatsapp.com", intent.getData().getHost());
        // The typed "+49 151 2345" arrives as "491512345": the plus sign and spaces are dropped
        // and the digits are kept in order.
        assertEquals("491512345", intent.getData().getQueryParameter("phone"));
        assertEquals("Hi there", intent.getData().getQueryParameter("text"));

        // Switching the static mode before the second chat makes the same send target the business
        // app's package.
        SaverActivity.businessMode = true;
        assertEquals("com.whatsapp.w4b", shadowOf(chat("491512345", "x")).getNextStartedActivity().getPackage());
    }

    @Test
    public void emptyNumberGivesToastAndNoIntent() {
        ChatActivity chat = chat("", "Hi there");
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // An empty number leaves the screen open instead of finishing it.
        assertFalse(chat.isFinishing());
    }

    @Test
    public void toolbarNavigationAndBackFinish() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertTrue(chat.toolbar.navigationButton.performClick());
        assertTrue(chat.isFinishing());
        // A second activity is built because the first is already finishing after the navigation
        // click.
        chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
