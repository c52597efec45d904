/*
 * Wraps a Card so it can travel through an Android Parcel, writing and reading its fields in one
 * fixed order. write and read each take an IdentityCollection: a Card already written in the same
 * pass is sent as just its integer key, and reading that key returns the same object. read
 * reserves a slot before filling a new Card and throws if it meets a reserved but unfinished key
 * again.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.PaymentGateway;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Card$$Parcelable
    implements Parcelable, ParcelWrapper<Card>
{

    private Card card;

    public Card$$Parcelable(Card card) {
        this.card = card;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(card, parcel, flags, new IdentityCollection());
    }

    public static void write(Card card, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 when this card has not been written yet in the current pass.
        int identityKey = identity.getKey(card);
        if (identityKey != (-1)) {
            parcel.writeInt(identityKey);
        } else {
            // The key is written before the fields so read can look it up first and know whether
            // fields follow.
            identityKey = identity.put(card);
            parcel.writeInt(identityKey);
            // read consumes these values in exactly this order, so any reordering or added field
            // must change both methods together.
            parcel.writeString(card.cardExpiryDateFormat);
            parcel.writeString(card.cardNumberLast);
            // The boolean travels as an int: read treats only 1 as true, so any other value
            // becomes false.
            parcel.writeInt(card.isForeign ? 1 : 0);
            parcel.writeString(card.cardId);
            parcel.writeString(card.cardType);
            parcel.writeString(card.bankName);
            parcel.writeString(card.cardExpiryDate);
            parcel.writeString(card.cardNumberMasked);
        }
    }

    public int describeContents() {
        return  0;
    }

    @Override
    public Card getParcel() {
        return card;
    }

    /**
     * Android calls this to rebuild the wrapper; each createFromParcel starts with a fresh
     * IdentityCollection, so keys only match within one parcel.
     */
    public static final Parcelable.Creator<Card$$Parcelable> CREATOR = new Parcelable.Creator<Card$$Parcelable>() {


        public Card$$Parcelable createFromParcel(Parcel parcel) {
            return new Card$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Card$$Parcelable[] newArray(int size) {
            return new Card$$Parcelable[size] ;
        }
    }
    ;

    public static Card read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            // A reserved key means its Card is still being built higher up the call chain.
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Card) identity.get(identityKey));
        } else {
            // The slot is reserved before any fields are read so a nested reference to it can be
            // detected.
            int reservation = identity.reserve();
            Card card = new Card();
            identity.put(reservation, card);
            card.cardExpiryDateFormat = parcel.readString();
            card.cardNumberLast = parcel.readString();
            card.isForeign = parcel.readInt() == 1;
            card.cardId = parcel.readString();
            card.cardType = parcel.readString();
            card.bankName = parcel.readString();
            card.cardExpiryDate = parcel.readString();
            card.cardNumberMasked = parcel.readString();
            // Storing under the key taken from the parcel lets later references to that key
            // resolve to this same instance.
            identity.put(identityKey, card);
            return card;
        }
    }

}
