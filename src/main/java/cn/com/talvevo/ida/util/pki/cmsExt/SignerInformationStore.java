/*
 * Holds the signers of a SignedData as a list, copying them both on the way in and on the way out.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SignerInformationStore
{
    private final List signers;

    public SignerInformationStore(Collection signerInfos)
    {
        // Copying means later changes to the caller's collection do not reach the store.
        this.signers = new ArrayList(signerInfos);
    }

    public Collection getSigners()
    {
        return new ArrayList(signers);
    }
}
