package cn.com.talvevo.ida.util.pki.svs.v1;

/**
 * Error of the signature verification server protocol: an 8-digit hex error code and a
 * description.
 */
public class SVSException extends Exception
{
    private static final long serialVersionUID = 1L;

    public static final String RequestFactory_ERR_DESC = "Unknown request type";
    public static final String REQUEST_PACKAGE_ERR_DESC = "The request package is malformed";
    public static final String RESPOND_PACKAGE_ERR_DESC = "The respond package is malformed";

    private final String errCode;

    public SVSException(String errCode, String errDesc)
    {
        super(errCode + " " + errDesc);
        this.errCode = errCode;
    }

    public String getErrCode()
    {
        return errCode;
    }
}
