/*
 * Holds the inputs and results of a signing and/or enveloping operation: a private key and signing
 * mechanism, an encryption key and mechanisms, certificate lists, CRLs, authenticated and
 * unauthenticated DER attributes, source and encrypted bytes, and signer, digest, recipient and
 * timestamp info. The Set*Param overloads fill the signing fields, the envelope fields or both at
 * once. Each overload keeps an X509Cert array and its p7CertInfo array in step by deriving one
 * from the other. The single-field setters replace only their own field and never re-sync the
 * paired array. Getters return the stored references, not copies.
 */
package cn.com.talvevo.ida.util.pki.cipher.param;

import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.crl.X509CRL;
import cn.com.talvevo.ida.util.pki.tsp.TSTInfo;

public class P7Param {
	/**
	 * Signing key, set only by the SetSignParam and SetSignEnvParam overloads and returned by
	 * GetPrvKey.
	 */
	private JKey prvKey = null;

	/**
	 * Encryption key, set by the envelope overloads and returned by GetEncKey.
	 */
	private JKey sysKey = null;

	private Mechanism encMech = null;

	private Mechanism signMech = null;

	/**
	 * The SetSignEnvParam overloads always store a one-element array built from their single
	 * enMech argument.
	 */
	private Mechanism[] envMech = null;

	private X509Cert[] signCerts = null;

	private X509Cert[] encCerts = null;

	private X509CRL[] crls = null;

	private DERObject[] authData = null;

	private DERObject[] unauthData = null;

	private byte[] data = null;

	private byte[] encedData = null;

	private p7signInfo[] signInfos = null;

	private p7digInfo digInfo = null;

	private p7recInfo[] recInfos = null;

	private TSTInfo tstInfo = null;

	/**
	 * Meant to parallel signCerts; the overloads that take X509Cert arrays build one p7CertInfo
	 * per certificate, in the same order.
	 */
	private p7CertInfo[] signCertInfos = null;

	private p7CertInfo[] encCertInfos = null;

	/**
	 * Wraps each certificate in its own p7CertInfo, one to one. signCerts must not be null, or
	 * .length throws; an empty array gives an empty info array. Envelope fields are left
	 * untouched.
	 */
	public void SetSignParam(JKey prvKey, Mechanism signMech,
			X509Cert[] signCerts, X509CRL[] crls, DERObject[] authData,
			DERObject[] unauthData) {
		this.prvKey = prvKey;
		this.signMech = signMech;
		this.signCerts = signCerts;
		this.crls = crls;
		this.authData = authData;
		this.unauthData = unauthData;

		this.signCertInfos = new p7CertInfo[signCerts.length];
		for (int i = 0; i < signCerts.length; i++) {
			this.signCertInfos[i] = new p7CertInfo(signCerts[i]);
		}
	}
	
	/**
	 * Works the other way round: keeps the infos as given and derives signCerts from them. Entries
	 * whose getCert() is null are skipped. With null infos, signCerts keeps its earlier value. A
	 * null element in the array would throw.
	 */
	public void SetSignParam(JKey prvKey, Mechanism signMech,
			p7CertInfo[] signCertInfos, X509CRL[] crls, DERObject[] authData,
			DERObject[] unauthData) {
		this.prvKey = prvKey;
		this.signMech = signMech;
		this.signCertInfos = signCertInfos;
		this.crls = crls;
		this.authData = authData;
		this.unauthData = unauthData;

		if (signCertInfos != null) {
			int nCount = 0;
			for (int i = 0; i < signCertInfos.length; i++) {
				if (signCertInfos[i].getCert() != null) {
					nCount++;
				}
			}

			// Sized by the count pass so the array has no null holes. Example: three infos with
			// certificates at 0 and 2 give a length-2 array holding those two, in order.
			this.signCerts = new X509Cert[nCount];
			int n = 0;
			for (int i = 0; i < signCertInfos.length; i++) {
				if (signCertInfos[i].getCert() != null) {
					this.signCerts[n++] = signCertInfos[i].getCert();
				}
			}
		}
	}

	/**
	 * Envelope counterpart of the certificate-array SetSignParam. encCerts must be non-null, and
	 * each certificate gets its own p7CertInfo.
	 */
	public void SetEnvParam(JKey sysKey, Mechanism encMech, X509Cert[] encCerts,
			Mechanism[] envMech) {
		this.sysKey = sysKey;
		this.encMech = encMech;
		this.encCerts = encCerts;
		this.envMech = envMech;

		this.encCertInfos = new p7CertInfo[encCerts.length];
		for (int i = 0; i < encCerts.length; i++) {
			this.encCertInfos[i] = new p7CertInfo(encCerts[i]);
		}
	}

	public void SetEnvParam(JKey sysKey, Mechanism encMech,
			p7CertInfo[] encCertInfos, Mechanism[] envMech) {
		this.sysKey = sysKey;
		this.encMech = encMech;
		this.encCertInfos = encCertInfos;
		this.envMech = envMech;

		if (encCertInfos != null) {
			int nCount = 0;
			for (int i = 0; i < encCertInfos.length; i++) {
				if (encCertInfos[i].getCert() != null) {
					nCount++;
				}
			}

			// When no info carries a certificate, encCerts keeps its earlier value instead of
			// becoming an empty array. The signing overload does produce an empty array in that
			// case.
			if (nCount != 0) {
				this.encCerts = new X509Cert[nCount];
				int n = 0;
				for (int i = 0; i < encCertInfos.length; i++) {
					if (encCertInfos[i].getCert() != null) {
						this.encCerts[n++] = encCertInfos[i].getCert();
					}
				}
			}
		}
	}

	/**
	 * One certificate array serves as both the signing and the encryption list. Two separate
	 * p7CertInfo arrays are still built, so the two info lists hold distinct element objects.
	 */
	public void SetSignEnvParam(JKey prvKey, Mechanism signMech,
			X509Cert[] encCerts, X509CRL[] crls, DERObject[] authData,
			DERObject[] unauthData, JKey sysKey, Mechanism encMech,
			Mechanism enMech) {
		this.prvKey = prvKey;
		this.signMech = signMech;
		this.encCerts = encCerts;
		this.signCerts = encCerts;
		this.crls = crls;
		this.authData = authData;
		this.unauthData = unauthData;
		this.sysKey = sysKey;
		this.encMech = encMech;
		this.envMech = new Mechanism[] { enMech };

		this.signCertInfos = new p7CertInfo[encCerts.length];
		this.encCertInfos = new p7CertInfo[encCerts.length];
		for (int i = 0; i < encCerts.length; i++) {
			this.signCertInfos[i] = new p7CertInfo(encCerts[i]);
			this.encCertInfos[i] = new p7CertInfo(encCerts[i]);
		}
	}
	
	/**
	 * Both info fields end up referring to the same array. signCerts is derived from it and
	 * encCerts is set to the same derived array.
	 */
	public void SetSignEnvParam(JKey prvKey, Mechanism signMech,
			p7CertInfo[] encCertInfos, X509CRL[] crls, DERObject[] authData,
			DERObject[] unauthData, JKey sysKey, Mechanism encMech,
			Mechanism enMech) {
		this.prvKey = prvKey;
		this.signMech = signMech;
		this.encCertInfos = encCertInfos;
		this.signCertInfos = encCertInfos;
		this.crls = crls;
		this.authData = authData;
		this.unauthData = unauthData;
		this.sysKey = sysKey;
		this.encMech = encMech;
		this.envMech = new Mechanism[] { enMech };

		if (encCertInfos != null) {
			int nCount = 0;
			// Reads the field signCertInfos, which the assignment above set to the same array as
			// encCertInfos.
			for (int i = 0; i < signCertInfos.length; i++) {
				if (signCertInfos[i].getCert() != null) {
					nCount++;
				}
			}

			this.signCerts = new X509Cert[nCount];
			int n = 0;
			for (int i = 0; i < signCertInfos.length; i++) {
				if (signCertInfos[i].getCert() != null) {
					this.signCerts[n++] = signCertInfos[i].getCert();
				}
			}
			this.encCerts = this.signCerts;
		}
	}

	/**
	 * Takes separate signing and encryption certificate lists. Both must be non-null, and each is
	 * wrapped into its own info array.
	 */
	public void SetSignEnvParam(JKey prvKey, Mechanism signMech,
			X509Cert[] encCerts, X509CRL[] crls, DERObject[] authData,
			DERObject[] unauthData, JKey sysKey, Mechanism encMech,
			Mechanism enMech, X509Cert[] signCerts) {
		this.prvKey = prvKey;
		this.signMech = signMech;
		this.signCerts = signCerts;
		this.encCerts = encCerts;
		this.crls = crls;
		this.authData = authData;
		this.unauthData = unauthData;
		this.sysKey = sysKey;
		this.encMech = encMech;
		this.envMech = new Mechanism[] { enMech };

		this.signCertInfos = new p7CertInfo[signCerts.length];
		for (int i = 0; i < signCerts.length; i++) {
			this.signCertInfos[i] = new p7CertInfo(signCerts[i]);
		}

		this.encCertInfos = new p7CertInfo[encCerts.length];
		for (int i = 0; i < encCerts.length; i++) {
			this.encCertInfos[i] = new p7CertInfo(encCerts[i]);
		}
	}
	
	/**
	 * Each certificate list is derived independently from its info array. A null info array leaves
	 * that list unchanged, and an array with no certificates gives an empty list.
	 */
	public void SetSignEnvParam(JKey prvKey, Mechanism signMech,
			p7CertInfo[] encCertInfos, X509CRL[] crls, DERObject[] authData,
			DERObject[] unauthData, JKey sysKey, Mechanism encMech,
			Mechanism enMech, p7CertInfo[] signCertInfos) {
		this.prvKey = prvKey;
		this.signMech = signMech;
		this.signCertInfos = signCertInfos;
		this.encCertInfos = encCertInfos;
		this.crls = crls;
		this.authData = authData;
		this.unauthData = unauthData;
		this.sysKey = sysKey;
		this.encMech = encMech;
		this.envMech = new Mechanism[] { enMech };

		if (signCertInfos != null) {
			int nCount = 0;
			for (int i = 0; i < signCertInfos.length; i++) {
				if (signCertInfos[i].getCert() != null) {
					nCount++;
				}
			}

			this.signCerts = new X509Cert[nCount];
			int n = 0;
			for (int i = 0; i < signCertInfos.length; i++) {
				if (signCertInfos[i].getCert() != null) {
					this.signCerts[n++] = signCertInfos[i].getCert();
				}
			}
		}

		if (encCertInfos != null) {
			int nCount = 0;
			for (int i = 0; i < encCertInfos.length; i++) {
				if (encCertInfos[i].getCert() != null) {
					nCount++;
				}
			}

			this.encCerts = new X509Cert[nCount];
			int n = 0;
			for (int i = 0; i < encCertInfos.length; i++) {
				if (encCertInfos[i].getCert() != null) {
					this.encCerts[n++] = encCertInfos[i].getCert();
				}
			}
		}
	}

	public byte[] GetSource() {
		return this.data;
	}

	/**
	 * Prefers the signing certificates and falls back to the encryption list only when signCerts
	 * is null.
	 */
	public X509Cert[] GetCerts() {
		if (this.signCerts != null) {
			return this.signCerts;
		}

		return this.encCerts;
	}

	public X509Cert[] GetSignCerts() {
		return this.signCerts;
	}

	public X509Cert[] GetEncCerts() {
		return this.encCerts;
	}

	public X509CRL[] GetCrls() {
		return this.crls;
	}

	public p7signInfo[] GetSignInfos() {
		return this.signInfos;
	}

	public p7digInfo GetdigInfo() {
		return this.digInfo;
	}

	public byte[] GetEncedData() {
		return this.encedData;
	}

	public Mechanism GetEncMech() {
		return this.encMech;
	}

	public p7recInfo[] GetRecInfos() {
		return this.recInfos;
	}

	public Mechanism[] GetEnvMech() {
		return this.envMech;
	}

	public void SetRecInfos(p7recInfo[] recInfos) {
		this.recInfos = recInfos;
	}

	public void SetEncMech(Mechanism encMech) {
		this.encMech = encMech;
	}

	public void SetEncedData(byte[] encedData) {
		this.encedData = encedData;
	}

	public void SetDigInfo(p7digInfo digInfo) {
		this.digInfo = digInfo;
	}

	public void SetSignInfos(p7signInfo[] signInfos) {
		this.signInfos = signInfos;
	}

	public void SetSource(byte[] data) {
		this.data = data;
	}

	/**
	 * Points both lists at the same array. signCertInfos and encCertInfos are not updated, so they
	 * can fall out of step.
	 */
	public void SetCerts(X509Cert[] certs) {
		this.encCerts = certs;
		this.signCerts = certs;
	}

	/**
	 * Replaces only signCerts; signCertInfos keeps its old contents.
	 */
	public void SetSignCerts(X509Cert[] certs) {
		this.signCerts = certs;
	}

	public void SetEncCerts(X509Cert[] certs) {
		this.encCerts = certs;
	}

	public void SetCrls(X509CRL[] crls) {
		this.crls = crls;
	}

	public JKey GetPrvKey() {
		return this.prvKey;
	}

	public Mechanism GetSignMech() {
		return this.signMech;
	}

	public void SetSignMech(Mechanism signMech) {
		this.signMech = signMech;
	}

	public DERObject[] GetAuthData() {
		return this.authData;
	}

	public void setAuthData(DERObject[] authData) {
		this.authData = authData;
	}

	public DERObject[] GetunAuthData() {
		return this.unauthData;
	}

	/**
	 * The parameter is named authData, but it is stored into unauthData.
	 */
	public void setunAuthData(DERObject[] authData) {
		this.unauthData = authData;
	}

	public JKey GetEncKey() {
		return this.sysKey;
	}

	public TSTInfo getTstInfo() {
		return tstInfo;
	}

	public void setTstInfo(TSTInfo tstInfo) {
		this.tstInfo = tstInfo;
	}

	public p7CertInfo[] getSignCertInfos() {
		return signCertInfos;
	}

	/**
	 * Assigns only the info array; signCerts is not re-derived from it.
	 */
	public void setSignCertInfos(p7CertInfo[] signCertInfos) {
		this.signCertInfos = signCertInfos;
	}

	public p7CertInfo[] getEncCertInfos() {
		return encCertInfos;
	}

	public void setEncCertInfos(p7CertInfo[] encCertInfos) {
		this.encCertInfos = encCertInfos;
	}

	/**
	 * Declared with a void return type, so this is an ordinary no-op method, not a constructor.
	 * The class relies on the default constructor, and every field starts out null.
	 */
	public void P7Param() {
	}
}
