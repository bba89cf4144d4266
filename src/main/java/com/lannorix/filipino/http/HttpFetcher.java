/*
 * Downloads a URL's body as a string with a GET request, optionally with URL-encoded query
 * parameters, and copies each body it reads into a static field. fetch passes a null parameter
 * list to fetchWithParams. Encoding, protocol and I/O errors are printed, and in that case the
 * method returns null.
 */
package com.lannorix.filipino.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * lastResponse is static and shared by every instance and keeps the last successful body. A
 * failed fetch returns null, not that body.
 */
public class HttpFetcher {
    static String lastResponse = null;

    /**
     * With no parameter list, the address is requested exactly as given.
     */
    public String fetch(String address, int type) {
        return fetchWithParams(address,type,null);
    }

    public String fetchWithParams(String address, int type, List parameters) {
        String body = null;
        try {
            DefaultHttpClient client = new DefaultHttpClient();
            HttpResponse response = null;

            // Type 1 is the only request kind with a branch here, and it is sent as a GET.
            if (type == 1) {
                if (parameters != null) {
                    // Pairs are joined as name=value with '&' in UTF-8, so a pair q / "a b"
                    // becomes q=a+b. A '?' is always added, so the address must not already carry
                    // a query string.
                    String paramString = URLEncodedUtils.format(parameters, "utf-8");
                    address += "?" + paramString;
                }
                HttpGet request = new HttpGet(address);
                response = client.execute(request);
            }

            assert response != null;
            HttpEntity entity = response.getEntity();
            // Without a default charset, EntityUtils uses the entity's declared charset or falls
            // back to ISO-8859-1. lastResponse is only assigned once reading succeeds.
            body = HttpFetcher.lastResponse = EntityUtils.toString(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return body;
    }


}
