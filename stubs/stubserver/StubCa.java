/*
 * Stand-in for the app's backend server (not the app's code): the certificate authority of the
 * stand-in's PKI certificate service. Its RSA key and self-signed certificate were made for this
 * stand-in with bcpkix-jdk18on 1.78.1 and are kept here; Pki signs the app's CSRs with them.
 */
package stubserver;

final class StubCa {

    private StubCa() {
    }

    /** PKCS#8 private key, then the CA certificate, as PEM. */
    static final String PEM =
            "-----BEGIN PRIVATE KEY-----\n" +
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDSvoDX1Hph9Xkv\n" +
            "lmGd5MI713csaydu5Fn0dy4BIUmD19CIeXFTf4e83mxFJkiBaN062Bmu16PciDMD\n" +
            "0fGfx8ENNX6pwl7SxSEcJi/uuO4OGNH3baucsRAyQVGtsZXrzt3P+6mKVDKEXijP\n" +
            "ps9mlbBJ+fOeGZ5tsmMYb4d51IwcgRm/kYP0KKhPqD5cb+10dIpFvB+neIPmGi0c\n" +
            "Q2XmQSRq5mQhMWCxzKzE9rB8REvnoNxFmyvXtDtkKxyc7VhZhhTBHlgjyV/MTeNo\n" +
            "GtreOo/a3S5oGYGJv1SXW+BiAJhOTz7IRoCsBYz0UAp3ogwNKE7Fp3rrvV65RUZT\n" +
            "zjnF9MmPAgMBAAECggEAAW3AMtzIzZ3PHTb54QraR3L6mfPKBL+9XZTQ3FOzWDAs\n" +
            "3j5jucsW12PZb3Vge9wc1j39aPvv3o1f0/bm5yXnPAv9fvCHf9dNSUMRaevM1VsI\n" +
            "UiyaQ4nIKdPbVjM3ghQMP4SdwO3SmXO7Kn+fgiFuqTm6ei5prnKApuHbe14PaxwK\n" +
            "M2tQXiDlQ9gDva6W4UqxaV7DDTzQdeNTpqkexEhwE7PoD0kSCN9QeNQ89rJgQxKp\n" +
            "EISWi/Kh03c3cysUepAmaK4r9geo48bXkD/vIUNZLNe9NaT6RL5mVV8K5wpT8Jfq\n" +
            "PkZjC0XXXUzpmoPdO1fEkTJyEhEBck3II1xcAm+RmQKBgQDrvvfLKxA1eEKJ+QVE\n" +
            "zgMYK+hyuzOcPSRYWAyrbEt88aVAKOt0Dpzeg3Jk8C89gnIshUADvYyRG7WpEynY\n" +
            "IrK9isuL1DFjK78RFt5/TwJQW5WWiTj3F4LAZjZ+6M48xahnNDamykAmyrdeNCCa\n" +
            "WNtvtTNtXgeaZzR9OR/Y02U/eQKBgQDk2aRGCs1RSNw8MpiaUGBUvI6xeaCikuZP\n" +
            "J+koaT9fI4b++7Z/8aKdQUfMtVB8IXeq+0UNLG6qoUhE7uzJTriBqOFwLXiwQui9\n" +
            "wI553le+UjauSzUs3HI8KtJeBrDXkxtTduO0R7UDjYVAyfLeT8F8YjT6pc7wVfej\n" +
            "viWb5OrnRwKBgQCALydnhnPazxhHE2tk/Su7kexjrhyjAK/phX7mGw1006QKHfXg\n" +
            "9i0f5JNoBR16sZpJUO782a08HbgKRgxDpKJR481Hq8pq5ReQQEIdMSXN8e6Fmvmp\n" +
            "iVQkL6/EE+xIKSWncEGjMWfub92C0I9FvbkbpYhgGHfD4ggtaslBSbjM6QKBgCiM\n" +
            "V4sBhveMDVmtLVTKQQdCkZXokwm7NYt46tr6KvxUcyritqdczQ9H7czbo3MbCvUE\n" +
            "qGt5H/KjuQZdvx68D/0JS0hxBh1U/aABaj01pB5Yus+PC9DzDlqSy8tVLChGLGVR\n" +
            "f28F9ZC3lpCwN5QkVYgQboqqrkvvL32Xx1oj6WspAoGAJxAvGEo1q371zD3Vp492\n" +
            "p0IIFiNC3AB+izgbPAlvAifCjcX7bYfXyloamgmHZsNDvZrsQj0rpjJgYptH4QsJ\n" +
            "1TYjNkV9or5VaODmMZfqgBNR+zQmXPnDNI662W/7og3HovkFy2uqS8Tyd4DiE+Km\n" +
            "Z05/PXNHIyaZykrU74HLW+4=\n" +
            "-----END PRIVATE KEY-----\n" +
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIDPTCCAiWgAwIBAgIGAaJ9/mqnMA0GCSqGSIb3DQEBCwUAME0xIzAhBgNVBAMM\n" +
            "GlN0YW5kLWluIEJhY2tlbmQgRGV2aWNlIENBMRkwFwYDVQQKDBBTdGFuZC1pbiBC\n" +
            "YWNrZW5kMQswCQYDVQQGEwJSVTAeFw0yNjEyMTUwODM1NTVaFw00NjEyMTEwODM1\n" +
            "NTVaME0xIzAhBgNVBAMMGlN0YW5kLWluIEJhY2tlbmQgRGV2aWNlIENBMRkwFwYD\n" +
            "VQQKDBBTdGFuZC1pbiBCYWNrZW5kMQswCQYDVQQGEwJSVTCCASIwDQYJKoZIhvcN\n" +
            "AQEBBQADggEPADCCAQoCggEBANK+gNfUemH1eS+WYZ3kwjvXdyxrJ27kWfR3LgEh\n" +
            "SYPX0Ih5cVN/h7zebEUmSIFo3TrYGa7Xo9yIMwPR8Z/HwQ01fqnCXtLFIRwmL+64\n" +
            "7g4Y0fdtq5yxEDJBUa2xlevO3c/7qYpUMoReKM+mz2aVsEn5854Znm2yYxhvh3nU\n" +
            "jByBGb+Rg/QoqE+oPlxv7XR0ikW8H6d4g+YaLRxDZeZBJGrmZCExYLHMrMT2sHxE\n" +
            "S+eg3EWbK9e0O2QrHJztWFmGFMEeWCPJX8xN42ga2t46j9rdLmgZgYm/VJdb4GIA\n" +
            "mE5PPshGgKwFjPRQCneiDA0oTsWneuu9XrlFRlPOOcX0yY8CAwEAAaMjMCEwDwYD\n" +
            "VR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEB\n" +
            "ABUbtEbW3JYW96n/GhFHPkW7Oo3+oy3BpI5RtiLSn3qczqfR2ZjuKc4u7SBv3Kpw\n" +
            "JSLkgefaFdd4IwppfMbn8fHwQSyPoMXTfEw/MtsQ/SRa9FIZZPMdoMe5fcS9eZAq\n" +
            "TItB9nxABHhupWBfq33rHaZDMdQx1yabgEFxqNRPMxxTSqehi89wctIDnKMumjT2\n" +
            "8JerL9H7XOr6OvIUwWGNCVAy1L+xTP+xLlKP4yvs7dglY+zStzKOC1XJGFeZHHWQ\n" +
            "HkKc/IPxMCmRTVdDh1Ed+IcroT/yN1d8A+kQkx36J5EujA5YPpdpSGBt8NWnufM6\n" +
            "dis0wgYMNqWVwiPRHt3H4mk=\n" +
            "-----END CERTIFICATE-----\n";
}
