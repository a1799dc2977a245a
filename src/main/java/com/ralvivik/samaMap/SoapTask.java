/*
 * Background request task. fetch either issues a plain GET to the given URL (mode simple, the
 * default) or posts a SOAP envelope chosen by requestType to a fixed portal endpoint. The body
 * text is kept in the response field. On the UI thread, deliverResult passes it to the callback
 * only when both are non-null, so a caught failure that leaves response null never reaches the
 * callback.
 */
package com.ralvivik.samaMap;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class SoapTask extends AsyncTask<Void,Integer, Void>
{
    /**
     * Written in doInBackground and read in deliverResult; AsyncTask makes the background write
     * visible to onPostExecute.
     */
    private String response;


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Only forwards to the base onProgressUpdate; together with onProgressUpdate it forms a
     * pass-through pair.
     */
    protected void reportProgress(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        reportProgress(progress);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadInBackground(params);
    }

    protected Void loadInBackground(Void... params) {
        response = fetch(input);
        return null;
    }


    @Override
    protected void onPostExecute(Void result) {
       deliverResult(result);

    }

    /**
     * fetch uses httpGet for simple and postSoap for any other value.
     */
    private ServiceType mode = ServiceType.simple;

    private int requestType=0; //0:getAllBaseCategories 1:getAllSubCategories 2:getAllPoints


    public SoapTask(String input, int requestType, ServiceType mode, ResponseListener callback) {
        this.input = input;
        this.callback = callback;
        this.mode = mode;
        this.requestType= requestType;
    }

    private ResponseListener callback;

    /**
     * Lines are joined without separators, so line breaks are dropped; for example, a\nb is read
     * as ab. The stream is closed even when reading fails.
     */
    private static String readStream(InputStream is) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        String line;
        try {
            while ((line = r.readLine()) != null) {
                total.append(line);
            }
        } finally {
            is.close();
        }
        return total.toString();
    }

    private String input;

    /**
     * This constructor keeps the field defaults, mode simple and requestType 0, because its last
     * two assignments copy each field onto itself.
     */
    public SoapTask(String input, ResponseListener callback) {
        this.input = input;
        this.callback = callback;
        this.mode = mode;
        this.requestType= requestType;

    }

    private String postSoap(String url){
        String soap = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" +
                "<getAllBaseCatgerories xmlns=\"http://203.0.113.10/soap/buslines\"><dump></dump></getAllBaseCatgerories></soap:Body></soap:Envelope>";

        String soapAction="http://203.0.113.10/soap/buslines";

        // The initial envelope already holds the type 0 operation, so only types 1 and 2 replace
        // it. Each of types 0 to 2 also extends the SOAPAction header, and any other value leaves
        // soap null.
        if(requestType==0){
            soapAction=soapAction+"/"+"/getAllBaseCatgerories";
        } else if(requestType==1){
            soapAction=soapAction+"/"+"/getAllSubCatgerories";
            soap= "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                    "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" +
                    "<getAllSubCatgerories xmlns=\"http://203.0.113.10/soap/buslines\"><dump></dump></getAllSubCatgerories></soap:Body></soap:Envelope>";
        } else if(requestType==2){
            soapAction=soapAction+"/"+"/getAllPoints";
            soap= "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                    "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" +
                    "<getAllPoints xmlns=\"http://203.0.113.10/soap/buslines\"><dump></dump></getAllPoints></soap:Body></soap:Envelope>";
        } else {
            soapAction=soapAction+"/";
            soap=null;
        }

        HttpPost httppost = new HttpPost(com.ralvivik.mobile.portal.engine.MenuEngine.serverUrl("http://203.0.113.10/portal/soapServices.php"));
        try {
            StringEntity se = new StringEntity(soap,"UTF-8");

            // Chunked transfer encoding sends the body without a Content-Length header.
            se.setChunked(true);

            // Set HTTPPost Entity
            httppost.setEntity(se);


            httppost.addHeader("Accept", "text/xml");
            httppost.addHeader("Content-Type", "text/xml; charset=UTF-8");
            httppost.addHeader("SOAPAction", soapAction);

            //  Execute HTTP Post Request

            DefaultHttpClient httpclient = new DefaultHttpClient();
            HttpResponse response2 = httpclient.execute(httppost);
            HttpEntity entity = response2.getEntity();

            // If response is not empty
            if (entity != null) {
                // The body goes straight into the response field, which is also what this method
                // returns. Without an entity, the field keeps its earlier value.
                response = EntityUtils.toString(entity);

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;

    }

    /**
     * Any exception, a null entity among them, leaves the result null, so deliverResult skips the
     * callback. A null stream yields the text "Did not work!".
     */
    private String httpGet(String url) {
        String result = "";
        HttpResponse response = null;
        try {

            HttpClient httpclient = new DefaultHttpClient();
             response = httpclient.execute(new HttpGet(url));

            HttpEntity entity = response.getEntity();


            final InputStream is = entity.getContent();

            if (is != null) {
                result = readStream(is);
            } else {
                result = "Did not work!";
            }
        } catch (Exception e) {
            result = null;
            Log.d("InputStream", String.valueOf(e));
        }
        return result;
    }

    public String fetch(String url) {
        return (mode == ServiceType.simple) ? httpGet(url) : postSoap(url);
    }

    protected void deliverResult(Void result) {
        // Both a non-null callback and a non-null response are required; the base onPostExecute
        // runs in either case.
        if (response != null && callback != null) {
            callback.onResponse(response);
        }
        super.onPostExecute(result);
    }
}
