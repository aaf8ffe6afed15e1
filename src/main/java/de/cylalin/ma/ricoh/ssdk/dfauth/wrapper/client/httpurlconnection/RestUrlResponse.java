/*
 * Turns a finished HttpURLConnection exchange into a RestResponse. The constructor copies the
 * status code, reason phrase, headers and content type, then reads the whole body into memory.
 * Which stream it reads depends on the status, and all of this has to happen before the caller
 * disconnects the connection.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpurlconnection;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * http response agreement class
 *
 */
public class RestUrlResponse extends RestResponse {

    private static final String RESPONSE_HEADER_CONTENT_TYPE = "Content-Type";

    /**
     * Overwritten in the constructor with the connection's full header map, which keeps every
     * value for each name.
     */
    private Map<String, List<String>> headers = new HashMap<String, List<String>>();

    public RestUrlResponse(HttpURLConnection conn) throws IOException {
        super();
        if (null == conn) {
            throw new IllegalArgumentException("connection is null");
        }

        this.statusCode = conn.getResponseCode();
        this.reasonPhrase = conn.getResponseMessage();

        // set header
        headers = conn.getHeaderFields();
        // Keeps the connection's header order with one value per name, sized to the number of
        // names.
        this.headersMap = new LinkedHashMap<String, String>(headers.size());
        for (String key : this.headers.keySet()) {
            headersMap.put(key, this.headers.get(key).get(0)); // only the first value of each key is taken
        }

        // set Content-Type
        String contentType = conn.getHeaderField(RESPONSE_HEADER_CONTENT_TYPE);
        // A missing Content-Type header becomes an empty string, so contentType is never null.
        if (null != contentType) {
            this.contentType = contentType;
        } else {
            this.contentType = "";
        }

        // set bytes

        //200  OK                  : GET成功                                   返回资源
        //201  CREATED             : POST/PUT/PATCH成功                        返回资源
        //202  Accepted            : 表示一个请求已经进入后台排队（异步任务）  Web服务器接受了客户端请求，但还未进行处理
        //204  NO CONTENT          : DELETE成功                               相应体不应该包含任何东西
        //400  INVALID REQUEST     : POST/PUT/PATCH用户发出一个错误的请求      返回错误信息
        //401  Unauthorized        : 表示用户没有权限访问需要认证的资源。用户需要重新认证。如没有提供身份验证凭据或凭据错误或凭据过期
        //403  Forbidden           : 表示用户得到授权（与401错误相对），但是访问是被禁止的。服务器理解用户请求但拒绝执行请求，动作被绝。客户端不应该重复尝试
        //404  NOT FOUND           : 用户发出的请求针对的是不存在的记录         返回错误信息
        //500  INTERNAL SERVER ERROR 服务器内部错误                            返回错误信息

        if ((this.statusCode == HttpURLConnection.HTTP_OK)      // 200
             || (this.statusCode == HttpURLConnection.HTTP_CREATED)      // 201
             || (this.statusCode == HttpURLConnection.HTTP_ACCEPTED)) {  // 202
            this.bytes = toByte( new BufferedInputStream(conn.getInputStream()));
        }
        else {
            // Every status other than 200, 201 and 202, including 204 and the 4xx and 5xx codes,
            // is read from the error stream.
            this.bytes = toByte( new BufferedInputStream(conn.getErrorStream()));
        }

    }

    // read the whole stream into a byte array
    private byte[] toByte(InputStream inStream) {
        // Reads in 1024-byte chunks to the end of the stream. An IOException yields null bytes
        // instead of an exception, and the finally block closes the input stream in every case.
        ByteArrayOutputStream bytestrOut = null;
        try {
            bytestrOut = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len = 0;
            while (-1 != (len = inStream.read(buff))) {
                bytestrOut.write(buff, 0, len);
            }
            inStream.close();
            bytestrOut.close();
            return bytestrOut.toByteArray();
        }
        catch (IOException exp) {
            return null;
        }
        finally {
            try {
                inStream.close();
            }
            catch (IOException ignored) {
            }
        }
    }
}
