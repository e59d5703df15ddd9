/*
 * Signable content held as a byte array; write sends the stored bytes to the stream unchanged.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import java.io.IOException;
import java.io.OutputStream;

public class CMSProcessableByteArray implements CMSProcessable
{
    private final byte[] bytes;

    public CMSProcessableByteArray(byte[] bytes)
    {
        this.bytes = bytes;
    }

    public void write(OutputStream out) throws IOException
    {
        out.write(bytes);
    }

    public Object getContent()
    {
        // A clone is returned, so changing the result leaves the stored bytes as they were.
        return bytes.clone();
    }
}
