package jalrebex.drivinglicence.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads an image off the main thread and passes it to onReceived on the main thread; subclasses
 * supply onReceived.
 */
public abstract class ImageLoadTask extends AsyncTask<Void, Void, Drawable> {
    private String url;


    public ImageLoadTask(String url) {
        this.url = url;
    }

    @Override
    protected Drawable doInBackground(Void... params) {
        Drawable drawable = null;
        InputStream inputStream = null;
        try {

            URL imageUrl = new URL(url);
            inputStream = (InputStream) imageUrl.openConnection().getContent();

            // The whole body is buffered in memory, read 4 KB at a time, before it is decoded.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte data[] = new byte[1024 * 4];
            int v;
            while ((v = inputStream.read(data)) != -1) {
                bos.write(data, 0, v);
            }
            byte[] byte_data = bos.toByteArray();
            Bitmap bmp = BitmapFactory.decodeByteArray(byte_data, 0, byte_data.length);
            drawable = new BitmapDrawable(bmp);
            bos.close();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed on failure too, so the connection is released.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Null when the URL is malformed or reading fails, so onReceived must accept null.
        return drawable;
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        onReceived(drawable);
    }

    public abstract void onReceived(Drawable drawable);
}
