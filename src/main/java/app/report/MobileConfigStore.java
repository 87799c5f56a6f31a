/*
 * Reads the private file mobile.tmp as JSON and exposes long values from it. Each getLongValue
 * call rereads and reparses the file through loadJson, which uses AppState.appContext, so that
 * context must be set first.
 */
package app.report;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONObject;

public class MobileConfigStore {
    public static long getLongValue(String key) {
        long ret = -1;
        JSONObject jb = loadJson();
        // Returns -1 both for an absent key and for a value that cannot be read as a long.
        ret = jb.optLong(key, -1);
        return ret;
    }

    public static String readMobileFile(Context context) {
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = context.openFileInput("mobile.tmp");
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                sb.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        } finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException e) {

            }
        }
        return sb.toString();
    }

    public static JSONObject loadJson() {
        JSONObject original = null;
        String json = readMobileFile(AppState.appContext);
        if (json == null) {
            original = new JSONObject();
        } else {
            try {
                // A missing or unreadable file gives an empty string, which fails to parse and
                // lands here, so every lookup then falls back to -1.
                original = new JSONObject(json);
            } catch (Exception e) {
                original = new JSONObject();
            }
        }
        return original;
    }
}
