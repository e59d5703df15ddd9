/*
 * The checked exception of the CMS classes, carrying a message and optionally the exception that
 * caused it.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

public class CMSException extends Exception
{
    private static final long serialVersionUID = 1L;

    public CMSException(String msg)
    {
        super(msg);
    }

    public CMSException(String msg, Exception cause)
    {
        super(msg, cause);
    }
}
