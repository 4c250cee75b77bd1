// Stand-in for the Pix SDK's key types (obfuscated package Za): a person's (CPF) or a company's (CNPJ) tax number.
package Za;

public enum PixKeyType {
    CPF,
    CNPJ
}
