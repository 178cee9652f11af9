/* The modes that the camera bindings choose from quirks. */
package model;

public enum Option {
   AUTO_FLASH_WORKAROUND,
   AUTO_FLASH_DEFAULT,
   TORCH_REQUIRED,
   TORCH_NOT_REQUIRED,
   AF_FLIPPED,
   AF_NOT_FLIPPED
}
