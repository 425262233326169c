/*
 * Talks to the server named by BuildConfig.HOST and runs slow work off the main thread. async runs
 * a Callable on a new thread and posts its result, or null if it threw, back to the main looper.
 * call, post and upload each build on the one before, and send posts the fields of a product and
 * then uploads its photos. Every failure turns into null or false instead of an exception.
 */
package openfoodfacts.github.scrachx.openfood.network;

import android.content.*;
import android.net.*;
import android.os.*;

import org.json.*;

import java.io.*;
import java.net.*;
import java.util.concurrent.*;

import openfoodfacts.github.scrachx.openfood.BuildConfig;
import openfoodfacts.github.scrachx.openfood.models.*;

public class ServerClient {
  public interface Callback<T> {
    void done(T result);
  }

  public static <T> void async(Callable<T> work, Callback<T> callback) {
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      T result = result(work);
      main.post(() -> callback.done(result));
    }).start();
  }

  private static <T> T result(Callable<T> work) {
    try {
      return work.call();
    } catch (Exception e) {
      return null;
    }
  }

  public static String call(String path, String type, byte[] body) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.HOST + path).openConnection();
      if (body != null) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        connection.getOutputStream().write(body);
      }
      // Any status other than 200 counts as failure and returns null without reading the body.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
      ByteArrayOutputStream answer = new ByteArrayOutputStream();
      copy(connection.getInputStream(), answer);
      return answer.toString("UTF-8");
    } catch (IOException e) {
      return null;
    }
  }

  public static String post(String path, String... form) {
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < form.length; i += 2) {
      // Pairs with a null value are skipped, and each pair gets a leading &, which substring(1)
      // removes from the first one; (user_id, ann, password, pw) gives user_id=ann&password=pw.
      if (form[i + 1] != null) body.append('&').append(form[i]).append('=').append(Uri.encode(form[i + 1]));
    }
    return call(path, "application/x-www-form-urlencoded", body.substring(1).getBytes());
  }

  public static boolean upload(String code, String imagefield, String photo) {
    // The boundary is made from the clock for each request; each part starts with -- and the
    // boundary, and the body ends with -- after the boundary.
    String boundary = "--" + System.nanoTime();
    String part = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"";
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    try {
      body.write((part + "code\"\r\n\r\n" + code + "\r\n" + part + "imagefield\"\r\n\r\n" + imagefield + "\r\n" + part
          + "imgupload_" + imagefield + "\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes());
      copy(new FileInputStream(photo), body);
      body.write(("\r\n--" + boundary + "--\r\n").getBytes());
    } catch (IOException e) {
      return false;
    }
    return status(call("/cgi/product_image_upload.pl", "multipart/form-data; boundary=" + boundary, body.toByteArray()));
  }

  public static boolean send(SendProduct product, SharedPreferences login) {
    boolean sent = status(post("/cgi/product_jqm2.pl", "code", product.barcode, "product_name", product.name, "brands", product.brands,
        "quantity", product.weight + " " + product.weight_unit, "user_id", login.getString("user_id", null), "password", login.getString("password", null)));
    String[] fields = {"front", "ingredients", "nutrition"};
    // Photos are uploaded only after the product post succeeds, in the order front, ingredients,
    // nutrition, and the first failed upload stops the rest.
    for (int i = 0; sent && i < fields.length; i++) {
      if (product.photos[i] != null) sent = upload(product.barcode, fields[i], product.photos[i]);
    }
    return sent;
  }

  private static boolean status(String body) {
    try {
      // The server reports success as status 1; a null or non-JSON body gives false.
      return new JSONObject(body).getInt("status") == 1;
    } catch (Exception e) {
      return false;
    }
  }

  public static void copy(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[8192];
    // Copies until read reports the end of the stream and closes only the input; the caller owns
    // the output.
    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    in.close();
  }
}
