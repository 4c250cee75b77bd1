/*
 * Supplier whose kind picks what get returns: kinds 0 to 12 build new UI events with fixed action
 * and photo-source pairs, 13 wraps Constants.DEFAULT via ByteUtils, 14 to 17 return fixed strings,
 * 18 a new Heartbeat, 19 the result of h_2.c().b(U6.c_2.class) cast to U6.c_2, and 20 a
 * NoSuchElementException. Any other kind generates a new 128-bit AES key.
 */
package app.presentation;

import app.defaults.Constants;

import app.work2.PhotoSource;

import app.events4.PaymentSetupAction;
import app.events4.PaymentSetupEvent;
import app.events4.SendMessageAction;
import app.events4.SendMessageEvent;
import app.events4.VehicleEditAction;
import app.events4.VehicleEditEvent;
import app.events4.VehiclePhotoAction;
import app.events4.VehiclePhotoEvent;

import app.cards.FilterNode;
import app.cards.FilterNodeSource;

import app.telemetry.ByteUtils;

import Q5.h_2;

import app.connection.Heartbeat;

import java.security.NoSuchAlgorithmException;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

public final class ValueSupplier implements Supplier {

    public final int kind;


    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        VehiclePhotoAction obtainImage;
        PhotoSource camera;
        PhotoSource gallery;
        VehicleEditAction editObtainImage;
        // The labeled block lets kind 12 jump past key generation to the DELETE_IMAGE event at the
        // end; every other kind either returns inside the switch or falls through to the key code.
        deleteImage: {
            obtainImage = VehiclePhotoAction.OBTAIN_IMAGE;
            camera = PhotoSource.CAMERA;
            gallery = PhotoSource.GALLERY;
            editObtainImage = VehicleEditAction.OBTAIN_IMAGE;
            switch(this.kind) {
                case 0:
                    return new SendMessageEvent(SendMessageAction.CONFIRM_SUCCESS, null);
                case 1:
                    return new FilterNode(FilterNodeSource.CLOSE_DIALOG, null);
                case 2:
                    return new PaymentSetupEvent(PaymentSetupAction.EXIT, null);
                case 3:
                    return new VehiclePhotoEvent(obtainImage, camera);
                case 4:
                    return new VehiclePhotoEvent(obtainImage, gallery);
                case 5:
                    return new VehiclePhotoEvent(VehiclePhotoAction.DELETE_IMAGE, null);
                case 6:
                    return new VehiclePhotoEvent(VehiclePhotoAction.CONFIRM, null);
                case 7:
                    return new VehiclePhotoEvent(VehiclePhotoAction.GOTO_APP_SETTINGS, null);
                case 8:
                    return new VehicleEditEvent(VehicleEditAction.SAVE, null);
                case 9:
                    return new VehicleEditEvent(VehicleEditAction.GOTO_APP_SETTINGS, null);
                case 10:
                    // Reassigns the constant editObtainImage already holds, so kinds 10 and 11
                    // pair the same action with camera and gallery respectively.
                    editObtainImage = VehicleEditAction.OBTAIN_IMAGE;
                    PhotoSource cameraSource = PhotoSource.CAMERA;
                    return new VehicleEditEvent(editObtainImage, cameraSource);
                case 11:
                    PhotoSource gallerySource = PhotoSource.GALLERY;
                    return new VehicleEditEvent(editObtainImage, gallerySource);
                case 12:
                    break deleteImage;
                case 13:
                    return ByteUtils.wrap(Constants.DEFAULT);
                case 14:
                    return "Exception during Disconnect of connection loop of actor.";
                case 15:
                    return "Exception in handling actor onActivityCRx.";
                case 16:
                    return "Exception on Pong message handling.";
                case 17:
                    return "heartbeat";
                case 18:
                    return new Heartbeat();
                case 19:
                    Y6.a_2 ignored = U6.c_2.d;
                    return (U6.c_2)h_2.c().b(U6.c_2.class);
                case 20:
                    // The exception is returned as a value and not thrown; the caller decides what
                    // to do with it.
                    return new NoSuchElementException("Url is empty.");
                // The empty default leaves the switch and runs the key generation below, covering
                // kinds 21 and up and negative kinds.
                default:
            }

            // Each call builds a new generator and a new random key; nothing is cached between
            // calls.
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                // Key size in bits, so the encoded AES key is 16 bytes.
                generator.init(128);
                return generator.generateKey();
            } catch (NoSuchAlgorithmException e) {
                // Rethrown unchecked because Supplier.get cannot declare checked exceptions.
                throw new RuntimeException("Crypto service initialization error", e);
            }
        }

        // Reached only through break deleteImage, that is, kind 12.
        VehicleEditAction deleteAction = VehicleEditAction.DELETE_IMAGE;
        return new VehicleEditEvent(deleteAction, null);
    }
}
