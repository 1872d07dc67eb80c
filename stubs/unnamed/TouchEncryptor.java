// Stand-in for the ESPTouch library's optional encryptor type (the data generator takes one and leaves it unused).
package unnamed;

public interface TouchEncryptor {

    byte[] encrypt(byte[] src);
}
