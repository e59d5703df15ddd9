package cn.com.talvevo.ida.util.pki.cipher;

/**
 * State of a multi-part operation (verify or encrypt init/update/final).
 */
public class JHandle
{
    private final Object context;

    public JHandle(Object context)
    {
        this.context = context;
    }

    public Object getContext()
    {
        return context;
    }
}
