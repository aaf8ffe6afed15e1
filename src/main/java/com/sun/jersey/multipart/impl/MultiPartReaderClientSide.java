/*
 * Turns a multipart response body into a MultiPart on the client side, or into a FormDataMultiPart
 * when the media type is multipart/form-data. The constructor builds one MIMEConfig from the
 * injected MultiPartConfig and keeps it, with the Providers, for every read. readFrom delegates to
 * readMultiPart, which unquotes the boundary, parses the stream with mimepull's MIMEMessage,
 * copies the outer headers and each part's headers, and wraps each part's content in a
 * BodyPartEntity that is read on demand. Parsing failures reach the caller as an IOException or as
 * a 400 WebApplicationException.
 */
package com.sun.jersey.multipart.impl;

import com.sun.jersey.core.header.MediaTypes;
import com.sun.jersey.multipart.BodyPart;
import com.sun.jersey.multipart.BodyPartEntity;
import com.sun.jersey.multipart.FormDataBodyPart;
import com.sun.jersey.multipart.FormDataMultiPart;
import com.sun.jersey.multipart.MultiPart;
import com.sun.jersey.multipart.MultiPartConfig;
import com.sun.jersey.spi.inject.ClientSide;
import com.sun.jersey.spi.inject.ConstrainedTo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Providers;

import org.jvnet.mimepull.Header;
import org.jvnet.mimepull.MIMEConfig;
import org.jvnet.mimepull.MIMEMessage;
import org.jvnet.mimepull.MIMEParsingException;
import org.jvnet.mimepull.MIMEPart;

/**
 * Client side reader for multipart entities, used when a request
 * expects a multipart answer from the server.
 */

@ConstrainedTo(ClientSide.class)
@Consumes(value={"multipart/*"})
public class MultiPartReaderClientSide implements MessageBodyReader<MultiPart>  {
    
    private static final Logger LOGGER = Logger.getLogger(MultiPartReaderClientSide.class.getName());

    // Handed to the MultiPart and to every BodyPart it builds, so their entities can later be
    // converted to Java types.
    private final Providers providers;

    // Built once in the constructor and shared by every readMultiPart call.
    private final MIMEConfig mimeConfig;

    // Fails construction with IllegalArgumentException when no MultiPartConfig is injected, so a
    // reader never exists without a MIMEConfig.
    public MultiPartReaderClientSide(@Context Providers providers, @Context MultiPartConfig config) {
        this.providers = providers;

        // A missing config is an error
        if(config != null)
            this.mimeConfig = createMimeConfig(config);
        else
            throw new IllegalArgumentException("The MultiPartConfig instance we expected is not present. Have you registered the MultiPartConfigProvider class?");
    }

    // Copies the buffer threshold into the MIME parser's memory threshold and probes temp file
    // support once, at construction time.
    private MIMEConfig createMimeConfig(MultiPartConfig config) {
        MIMEConfig result = new MIMEConfig();

        result.setMemoryThreshold(config.getBufferThreshold());

        // Test if can store backend files in temporary storage.
        // If cannot then warn about the limit
        if(config.getBufferThreshold() != -1) {
            // A threshold of -1 skips this probe; otherwise a throwaway temp file is created and
            // deleted. Only a failure is logged, e.g. a threshold of 4096 gives a warning that
            // attachments are limited to 4096 bytes.
            try {
                File.createTempFile("MIME", null).delete();
            } catch (IOException e) {
                LOGGER.log(Level.WARNING, "Cannot create temporary files. Multipart attachments will be limited to "
                        + config.getBufferThreshold() + " bytes.", e);
            }
        }

        return result;
    }

    @Override
    public boolean isReadable(Class<?> type,
            Type genericType, Annotation annotations[], MediaType mt) {
        // Accepts MultiPart and its subclasses such as FormDataMultiPart; the media type is not
        // checked here because the class-level Consumes already restricts it to multipart types.
        return MultiPart.class.isAssignableFrom(type);
    }

    @Override
    public MultiPart readFrom(Class<MultiPart> type,
        Type genericType, Annotation annotations[],
        MediaType mediaType, MultivaluedMap<String, String> headers,
        InputStream in) throws IOException, WebApplicationException {
        try {
            return readMultiPart(type, genericType, annotations,
                    mediaType, headers, in);
        } catch (MIMEParsingException ex) {
            // A parse error caused by I/O is rethrown as that same IOException. Any other parse
            // error is treated as a malformed body and becomes a 400 response.
            if (ex.getCause() instanceof IOException) {
                throw (IOException)ex.getCause();
            } else {
                throw new WebApplicationException(ex, Response.Status.BAD_REQUEST);
            }
        }
    }

    protected MultiPart readMultiPart(Class<MultiPart> type,
        Type genericType, Annotation annotations[], MediaType mediaType,
        MultivaluedMap<String, String> headers, InputStream in) throws IOException, MIMEParsingException {
        // mimepull takes the boundary as given, so a quoted value such as "abc" must become abc
        // first or no delimiter would match.
        mediaType = unquoteMediaTypeParameters(mediaType, "boundary");

        MIMEMessage message = new MIMEMessage(in,
                mediaType.getParameters().get("boundary"), mimeConfig);

        MultiPart mp;
        boolean isFormData;

        // multipart/form-data builds form-data parts; any other multipart subtype builds plain
        // parts.
        if (MediaTypes.typeEquals(mediaType, MediaType.MULTIPART_FORM_DATA_TYPE)) {
            mp = new FormDataMultiPart();
            isFormData = true;
        } else {
            mp = new MultiPart();
            isFormData = false;
        }
        mp.setProviders(providers);

        // Merge the headers into the MultiPart
        {
        // Every value of every response header is added, so repeated headers keep all their
        // values.
        MultivaluedMap<String, String> mpHeaders = mp.getHeaders();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            for (String v : e.getValue()) {
                mpHeaders.add(e.getKey(), v);
            }
        }
        }

        // Only a plain multipart gets the media type set here
        if (!isFormData) {
            mp.setMediaType(mediaType);
        }
        
        // Only checked for form data. The User-Agent must contain MSIE with a space on each side,
        // and the result is passed to every FormDataBodyPart built below.
        final boolean internetExplorer;
        if (isFormData) {
            String userAgent = headers.getFirst("User-Agent");
            internetExplorer = userAgent != null && userAgent.contains(" MSIE ");
        } else {
            internetExplorer = false;
        }
        // Parts are visited in message order and appended in that order, so index i of
        // getBodyParts matches the i-th part in the stream.
        for (MIMEPart p : message.getAttachments()) {
                
            BodyPart bp;
            if (isFormData)
                bp = new FormDataBodyPart(internetExplorer);
            else
                bp = new BodyPart();
            
            bp.setProviders(providers);

            // All part headers are copied in order, duplicates included, before the media type and
            // disposition are read from them.
            for (Header h : p.getAllHeaders()) {
                bp.getHeaders().add(h.getName(), h.getValue());
            }
            
            // A malformed Content-Type or content disposition throws IllegalArgumentException,
            // which becomes a 400 response. A part with no Content-Type keeps the body part's
            // default media type.
            try {
                // Take the media type from the part's Content-Type header
                String bmt = bp.getHeaders().getFirst("Content-Type");
                if (bmt != null)
                    bp.setMediaType(MediaType.valueOf(bmt));
                
                // Force the parsing of the content disposition for FormDataBodyPart
                bp.getContentDisposition();
            } catch (IllegalArgumentException ex) {
                throw new WebApplicationException(ex, Response.Status.BAD_REQUEST);
            }
            
            // Store a data source that can be processed on demand
            bp.setEntity(new BodyPartEntity(p));
            
            mp.getBodyParts().add(bp);            
        }
        
        return mp;
    }

    // With no names given, returns m itself. Otherwise copies all parameters and, for each named
    // one whose value starts with a quote, drops the first and last character: boundary="xyz"
    // becomes xyz. Named parameters that are absent or unquoted stay as they are.
    protected static MediaType unquoteMediaTypeParameters(MediaType m, String... parametersToUnquote) {
        if (parametersToUnquote == null || parametersToUnquote.length == 0)
            return m;

        Map<String, String> unquotedParameters = new HashMap<String, String>(m.getParameters());
        for (String parameterName : parametersToUnquote) {
            final String parameterValue = m.getParameters().get(parameterName);
            if (parameterValue != null && parameterValue.startsWith("\"")) {
                unquotedParameters.put(parameterName, parameterValue.substring(1, parameterValue.length() - 1));
            }
        }
        // A new MediaType is returned whenever names are given, even if nothing was unquoted.
        return new MediaType(m.getType(), m.getSubtype(), unquotedParameters);
    }

}
