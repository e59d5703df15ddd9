package cn.com.talvevo.ida.util.pki.cipher;

/**
 * A crypto mechanism: its name (such as "SM3", "SHA256withRSAEncryption" or "SM4/CBC"), an
 * optional parameter (CBCParam, GenKeyAttribute) and, for ciphers, whether padding is used.
 * Mechanisms are equal when their names are.
 */
public class Mechanism implements Cloneable
{
    private String mechanismType;
    private Object param;
    private boolean pad = true;

    public Mechanism(String mechanismType)
    {
        this.mechanismType = mechanismType;
    }

    public Mechanism(String mechanismType, Object param)
    {
        this.mechanismType = mechanismType;
        this.param = param;
    }

    public String getMechanismType()
    {
        return mechanismType;
    }

    public Object getParam()
    {
        return param;
    }

    public boolean isPad()
    {
        return pad;
    }

    public void setPad(boolean pad)
    {
        this.pad = pad;
    }

    /**
     * True for the signature mechanisms, named "<digest>with<algorithm>".
     */
    public boolean isSignabled()
    {
        return mechanismType != null && mechanismType.indexOf("with") > 0;
    }

    /**
     * The digest mechanism of a signature mechanism: "SHA256withRSAEncryption" gives "SHA256".
     */
    public static Mechanism signMech2DigMech(Mechanism signMech)
    {
        String type = signMech.getMechanismType();
        int i = type.indexOf("with");
        return new Mechanism(i > 0 ? type.substring(0, i) : type);
    }

    public Mechanism clone()
    {
        try
        {
            return (Mechanism)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public boolean equals(Object o)
    {
        return (o instanceof Mechanism) && mechanismType != null
                && mechanismType.equals(((Mechanism)o).mechanismType);
    }

    public int hashCode()
    {
        return mechanismType == null ? 0 : mechanismType.hashCode();
    }

    public String toString()
    {
        return mechanismType;
    }
}
