/*
 * Starts the consent activity, presses the latest alert dialog's positive button and idles the
 * main looper, then builds AppActivity from the next intent the consent activity started. Each
 * line of the file named by the calls property then invokes every public static AppActivity method
 * of that name, idling the looper after each call so posted work runs before the next line.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game as Android would, agrees to the consent screen, then plays the script's part: each
 * line of the file -Dcalls names a static AppActivity method and its arguments, separated by spaces.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        // Sends Log output, including the evalString lines, to standard output beside each printed
        // result.
        ShadowLog.stream = System.out;
        PrivacyActivity privacy = Robolectric.setupActivity(PrivacyActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(AppActivity.class, shadowOf(privacy).getNextStartedActivity()).setup();

        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] call = line.trim().split(" ", 2);
            for (Method method : AppActivity.class.getMethods()) {
                if (!method.getName().equals(call[0]) || !Modifier.isStatic(method.getModifiers())) continue;
                Class<?>[] types = method.getParameterTypes();
                // The split limit keeps the rest of the line in the last word: "f 3 a b" against
                // (int, String) gives 3 and "a b".
                String[] words = types.length == 0 ? call : call[1].split(" ", types.length);
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Boolean.valueOf gives false for any word but true; parameters of other types
                    // get the raw word.
                    args[i] = types[i] == int.class ? Integer.valueOf(words[i])
                            : types[i] == boolean.class ? Boolean.valueOf(words[i]) : words[i];
                }
                System.out.println("> " + line + " -> " + method.invoke(null, args));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
