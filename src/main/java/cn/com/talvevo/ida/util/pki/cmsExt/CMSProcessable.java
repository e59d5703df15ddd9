/*
 * Content to be signed, which can be written to a stream and also handed back as an object.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Content to be signed.
 */
public interface CMSProcessable
{
    void write(OutputStream out) throws IOException, CMSException;

    Object getContent();
}
