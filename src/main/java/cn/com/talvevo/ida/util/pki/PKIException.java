/*
 * Checked exception that keeps an error code and a description separately. Its message joins them
 * as code, a space, then the description; the PKI30ExceptionMessage constructors take both parts
 * from an enum constant.
 */
package cn.com.talvevo.ida.util.pki;

import cn.com.talvevo.ida.exception.PKI30ExceptionMessage;

/**
 * Error of the PKI library: an error code (such as "8125") and a description.
 */
public class PKIException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final String errCode;
    private final String errDesc;

    public PKIException(String errDesc)
    {
        // The code is empty here, so getErrCode returns "" and the message is the description
        // preceded by one space.
        this("", errDesc);
    }

    public PKIException(String errCode, String errDesc)
    {
        super(errCode + " " + errDesc);
        this.errCode = errCode;
        this.errDesc = errDesc;
    }

    public PKIException(String errCode, String errDesc, Throwable cause)
    {
        super(errCode + " " + errDesc, cause);
        this.errCode = errCode;
        this.errDesc = errDesc;
    }

    public PKIException(String errCode, Throwable cause)
    {
        // The description is the cause's text from String.valueOf, and becomes "null" when no
        // cause is given.
        this(errCode, String.valueOf(cause), cause);
    }

    public PKIException(PKI30ExceptionMessage message)
    {
        this(message.getCode(), message.getMessage());
    }

    /**
     * @param detail appended to the message, e.g. the offending mechanism
     */
    public PKIException(PKI30ExceptionMessage message, String detail)
    {
        // The detail joins the enum's text after a space, e.g. PK30E0102 with "X" gives "The
        // signature mechanism is not supported X".
        this(message.getCode(), message.getMessage() + " " + detail);
    }

    public String getErrCode()
    {
        return errCode;
    }

    public String getErrDesc()
    {
        return errDesc;
    }
}
