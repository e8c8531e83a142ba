package gov.nih.nlm.util;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Writes a bean (its public getters and setters) as XML and reads it back.
 */
public class ObjectXMLSerializer {
    public String toXML(Object o) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLEncoder encoder = new XMLEncoder(out);
        encoder.writeObject(o);
        // Closing flushes the encoder, so the XML in out is complete only after this call.
        encoder.close();
        try {
            return out.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public Object fromXML(BufferedReader in) throws IOException {
        StringBuffer sb = new StringBuffer();
        String line;
        while ((line = in.readLine()) != null)
            sb.append(line).append("\n");
        // The lines are joined again with "\n", so the decoder gets the whole document in one
        // stream with its line ends made uniform.
        XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(sb.toString().getBytes("UTF-8")));
        try {
            return decoder.readObject();
        } finally {
            decoder.close();
        }
    }
}
