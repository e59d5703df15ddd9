/*
 * Declares what a crypto library offers: digest, signing, one-shot verification, key pair
 * generation, and streamed verification in which VerifyInit yields a handle that VerifyUpdate
 * feeds and VerifyFinal ends.
 */
package cn.com.talvevo.ida.util.pki.cipher;

import cn.com.talvevo.ida.util.pki.PKIException;

/**
 * Operations of an opened crypto library.
 */
public interface Session
{
    byte[] digest(Mechanism mechanism, byte[] data) throws PKIException;

    byte[] sign(Mechanism mechanism, JKey privateKey, byte[] data) throws PKIException;

    boolean verifySign(Mechanism mechanism, JKey publicKey, byte[] data, byte[] signature) throws PKIException;

    JKeyPair generateKeyPair(Mechanism mechanism, int keyLength) throws PKIException;

    JHandle VerifyInit(Mechanism mechanism, JKey publicKey) throws PKIException;

    void VerifyUpdate(JHandle handle, byte[] data) throws PKIException;

    boolean VerifyFinal(JHandle handle, byte[] signature) throws PKIException;
}
