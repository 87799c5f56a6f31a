package app.report;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CalCacheStore {
    /**
     * Returns an empty string when the file is missing or unreadable; errors are swallowed. Each
     * chunk is decoded with the platform default charset, the same one writeCache encodes with.
     */
    public static String readCache(Context context) {
        StringBuffer sb = new StringBuffer();
        FileInputStream fis = null;
        try {
            fis = context.openFileInput("cal_cache.data");
            byte[] buffer = new byte[1024];
            int len = 0;
            while((len=fis.read(buffer))!=-1) {
                sb.append(new String(buffer,0,len));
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
