/*
 * Fixed error codes with their texts, which PKIException takes to build its code and message. Each
 * constant's code string is the same as the constant's name, and both values are set once and
 * never change.
 */
package cn.com.talvevo.ida.exception;

/**
 * Error codes and messages of the GM (MOF) PKCS#7 operations.
 */
public enum PKI30ExceptionMessage
{
    PK30E0100("PK30E0100", "The session is null"),
    PK30E0101("PK30E0101", "The signing parameters are empty"),
    PK30E0102("PK30E0102", "The signature mechanism is not supported"),
    PK30E0103("PK30E0103", "Attaching the data needs a signer certificate"),
    PK30E0104("PK30E0104", "The signed content is null"),
    PK30E0105("PK30E0105", "No signed data has been loaded");

    private final String code;
    private final String message;

    PKI30ExceptionMessage(String code, String message)
    {
        this.code = code;
        this.message = message;
    }

    public String getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }
}
