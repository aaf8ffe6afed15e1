/*
 * Sends a print job to a host over a plain TCP socket as an XML job header followed by the raw
 * bytes of a local file. Send first builds the header with DOM, then serialises it to a string
 * declaring UTF-8. Next it opens the file, then connects, with an optional connect timeout. It
 * writes the header bytes and then streams the file in 8 KB chunks. No length or separator is
 * written between header and data, so the receiver gets the serialised XML immediately followed by
 * the file content. Any failure is logged at warn level and rethrown, and the finally block closes
 * whatever was opened.
 */
package de.cylalin.nps;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FileTransferNps
{
    private static final Log log = LogFactory.getLog(FileTransferNps.class);

    /**
     * Blocks until the whole file has been written or an exception occurs; nothing is returned,
     * and a receiver's answer is never read.
     */
    public static void Send(String ip, int port, String file,
                            String jobname, String userJobId,
                            String username, String destinationPort,
                            int copies, int timeoutSeconds, Map variables)
            throws Exception
    {
        // The string concatenation is built only when the level is enabled, and the trace details
        // are nested inside the debug check.
        if (log.isDebugEnabled())
        {
            log.debug("Send: host=" + ip + ", port=" + port + ", file=" + file
                    + ", jobName=" + jobname + "...");

            if (log.isTraceEnabled())
            {
                StringBuffer sbtrace = new StringBuffer();
                sbtrace.append("Send:");
                sbtrace.append(" userJobId=").append(userJobId);
                sbtrace.append(", userName=").append(username);
                sbtrace.append(", destinationPort=").append(destinationPort);

                log.trace(sbtrace.toString());
            }
        }

        // These start as null so the finally block closes only the resources that were actually
        // opened before a failure.
        FileInputStream fs = null;
        Socket sock = null;
        DataOutputStream ds = null;

        try
        {
            String xmlHeader;

            {
                Document domDoc = DocumentBuilderFactory.newInstance()
                        .newDocumentBuilder().newDocument();
                {
                    Element headertag = domDoc.createElement("jobheader");
                    domDoc.appendChild(headertag);

                    Element jobinfo = domDoc.createElement("JobInfoTransfer");
                    headertag.appendChild(jobinfo);
                    {
                        Element version1 = domDoc.createElement("Version");
                        jobinfo.appendChild(version1);
                        version1.appendChild(domDoc.createTextNode("512"));
                    }

                    // JobCopies is written only for more than one copy; 1, 0 or a negative count
                    // leave the element out.
                    if (copies > 1)
                    {
                        Element jobcopies = domDoc.createElement("JobCopies");
                        jobinfo.appendChild(jobcopies);
                        jobcopies.appendChild(domDoc.createTextNode(Integer.toString(copies)));
                    }

                    Element jobname__ = domDoc.createElement("Jobname");
                    jobinfo.appendChild(jobname__);
                    jobname__.appendChild(domDoc.createTextNode(jobname));

                    Element userjobid = domDoc.createElement("UserJobID");
                    jobinfo.appendChild(userjobid);
                    userjobid.appendChild(domDoc.createTextNode(userJobId));

                    Element username1 = domDoc.createElement("Username");
                    jobinfo.appendChild(username1);
                    username1.appendChild(domDoc.createTextNode(username));

                    Element destPort = domDoc.createElement("DestinationPort");
                    jobinfo.appendChild(destPort);
                    destPort.appendChild(domDoc.createTextNode(destinationPort));

                    // Each map entry becomes a child of Variables, with the key as the element
                    // name and the value as its text. Keys and values are cast to String, so other
                    // types throw ClassCastException. A key that is not a valid XML name makes
                    // createElement throw a DOMException. Both cases end in the catch block below.
                    if ((variables != null) && !variables.isEmpty())
                    {
                        Element varlist = domDoc.createElement("Variables");
                        jobinfo.appendChild(varlist);
                        for (Iterator iter = variables.entrySet().iterator(); iter.hasNext();)
                        {
                            Map.Entry entry = (Map.Entry) iter.next();
                            Element var = domDoc.createElement((String)entry.getKey());
                            varlist.appendChild(var);
                            var.appendChild(domDoc.createTextNode((String)entry.getValue()));
                        }
                    }
                }

                DOMSource domSource = new DOMSource(domDoc);
                StringWriter sw = new StringWriter();
                StreamResult sr = new StreamResult(sw);

                // An identity transformer is used, so the DOM is written unchanged; the UTF-8
                // property sets the encoding named in the XML declaration, and the bytes written
                // at 271 use the same charset.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                transformer.transform(domSource, sr);

                xmlHeader = sw.toString();

                if (log.isTraceEnabled())
                    log.trace("XML Header: " + xmlHeader);
            }

            // The file is opened before connecting, so a missing file fails without any connection
            // being made.
            fs = new FileInputStream(file);
            int n;

            // A positive timeout applies only to connecting and is converted to milliseconds, so
            // 30 becomes 30000; zero or negative uses the blocking Socket constructor.
            if (timeoutSeconds > 0)
            {
                sock = new Socket();
                sock.connect(new InetSocketAddress(ip, port), timeoutSeconds * 1000);
            }
            else
            {
                sock = new Socket(ip, port);
            }

            ds = new DataOutputStream(sock.getOutputStream());

            byte[] buffer = new byte[8192];
            long cntBytes = 0;

            byte[] headerBytes = xmlHeader.getBytes("UTF-8");
            ds.write(headerBytes, 0, headerBytes.length);

            // Characters and bytes can differ here, because non-ASCII text in the header takes
            // several UTF-8 bytes per character.
            if (log.isTraceEnabled())
                log.trace("Send: " + xmlHeader.length() + " chars XML header, bytes=" + headerBytes.length);

            // read returns -1 at end of file, and it never returns 0 for a non-empty buffer, so
            // the loop stops only at end of stream.
            while ((n = fs.read(buffer)) > 0)
            {
                ds.write(buffer, 0, n);

                cntBytes += n;
            }

            if (log.isTraceEnabled())
                log.trace("Send: " + cntBytes + " bytes job data transfered");
        }
        catch (Exception e)
        {
            // The exception is rethrown unchanged after logging, so callers see the original type
            // and message.
            log.warn(e);
            throw e;
        }
        finally
        {
            if (fs != null)
                fs.close();

            if (ds != null)
                ds.close();

            if (sock != null)
                sock.close();
        }
    }
}
