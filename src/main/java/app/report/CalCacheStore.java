package app.report;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CalCacheStore {
    /**
     * Returns an empty string when the file is missing or unreadable; errors are swallowed. The
     * whole file is decoded at once with the platform default charset, the same one writeCache
     * encodes with, so a character split across two chunks stays whole.
     */
    public static String readCache(Context context) {
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = context.openFileInput("cal_cache.data");
            byte[] buffer = new byte[1024];
            int len = 0;
            while((len=fis.read(buffer))!=-1) {
                sb.write(buffer,0,len);
            }
        }catch (FileNotFoundException e) {

        }catch (IOException e) {

        }finally {
            try {
                if(fis!=null)
                    fis.close();
            }catch (IOException e) {

            }
        }
        return sb.toString();
    }

    public static void writeCache(String content,Context context) {
        FileOutputStream os = null;
        try {
            // MODE_PRIVATE replaces the whole file rather than appending.
            os = context.openFileOutput("cal_cache.data", Context.MODE_PRIVATE);

            os.write(content.getBytes());
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if(os!=null)
                    os.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
