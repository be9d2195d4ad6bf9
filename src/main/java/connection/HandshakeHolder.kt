package connection

import java.security.cert.Certificate

/** The source of a TLS handshake's peer certificates. */
fun interface CertificateSource {
    fun certificates(): List<Certificate>
}

/** Holds the current connection's certificate source once the handshake is known. */
class HandshakeHolder(var certificateHolder: CertificateSource? = null)
