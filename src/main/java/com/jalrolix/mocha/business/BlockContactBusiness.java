/*
 * Keeps an in-memory list of blocked-contact entries mirrored into BlockDataSource and answers
 * lookups against it by msisdn. init() must run before any method that touches the data source,
 * and initBlockBusiness() then loads the stored rows, after which isReady() returns true. Add,
 * update and remove methods change the list and the store in the same call. A null list means not
 * yet loaded, and most mutators create an empty one first.
 */
package com.jalrolix.mocha.business;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.BlockDataSource;
import com.jalrolix.mocha.database.model.BlockContactModel;

import java.util.ArrayList;

public class BlockContactBusiness {
    private ApplicationController mApplication;
    private static BlockContactBusiness mInstance;
    private BlockDataSource mBlockDataSource;
    /**
     * Null until loaded or first mutated; isReady() and the lookups treat null as not yet loaded.
     */
    private ArrayList<BlockContactModel> listBlock;
    private ArrayList<BlockContactModel> listBlocked;
    /**
     * Reused by getListNumber(), which clears and refills it, so a previously returned reference
     * sees the new contents.
     */
    private ArrayList<String> listNumber = new ArrayList<>();

    public BlockContactBusiness(ApplicationController application) {
        this.mApplication = application;
    }

    public void init() {
        mBlockDataSource = BlockDataSource.getInstance(mApplication);
    }

    public ArrayList<BlockContactModel> getListBlock() {
        return listBlock;
    }
    /**
     * Builds a new list of the entries whose status is 0 on each call, so callers never receive
     * listBlock itself.
     */
    public ArrayList<BlockContactModel> getListBlocked() {
        if (listBlock == null) {
            return new ArrayList<>();
        } else {
            listBlocked = new ArrayList<>();
            for (BlockContactModel item : listBlock) {
                if (item.getStatus() == 0)
                    listBlocked.add(item);
            }
            return listBlocked;
        }
    }

    /**
     * Returns the msisdns in list order with duplicates kept, or a new empty list when nothing is
     * loaded.
     */
    public ArrayList<String> getListNumber() {
        if (isReady()) {
            listNumber.clear();
            for (BlockContactModel model : listBlock) listNumber.add(model.getMsisdn());
            return listNumber;
        } else
            return new ArrayList<>();
    }

    public void setListBlock(ArrayList<BlockContactModel> list) {
        this.listBlock = list;
    }

    public boolean isReady() {
        return listBlock != null;
    }

    /**
     * A null result from the data source becomes an empty list, so isReady() still turns true
     * after loading.
     */
    public void initBlockBusiness() {
        ArrayList<BlockContactModel> list = mBlockDataSource.getAllNumber();
        if (list == null) {
            setListBlock(new ArrayList<BlockContactModel>());
        } else {
            setListBlock(list);
        }
    }

    public void updateListAfterBlockNumbers(ArrayList<BlockContactModel> blockNumbers, boolean isInit) {
        if (listBlock == null) {
            listBlock = new ArrayList<>();
        }
        // With isInit, the table and the list are emptied first, so blockNumbers becomes the whole
        // set; otherwise it is appended, duplicates included.
        if (isInit) {
            mBlockDataSource.deleteAllTable();
            if (!listBlock.isEmpty()) listBlock.clear();
        }
        listBlock.addAll(blockNumbers);
        mBlockDataSource.insertListNumber(blockNumbers);
    }

    public void addBlockNumber(BlockContactModel blockNumber) {
        if (listBlock == null) {
            listBlock = new ArrayList<>();
        }
        listBlock.add(blockNumber);
        mBlockDataSource.insertNumber(blockNumber);
    }
    /**
     * Upserts by msisdn: the first entry with a matching msisdn is replaced and updated in the
     * store, or else the entry is appended and inserted.
     */
    public void addBlockNumberV5(BlockContactModel blockNumber) {
        if (listBlock == null) {
            listBlock = new ArrayList<>();
        }
        boolean isContain = false;
        int position = 0;
        for(int i = 0; i<listBlock.size(); i++){
            if(listBlock.get(i).getMsisdn().equals(blockNumber.getMsisdn())){
                isContain = true;
                position = i;
                break;
            }
        }
        if(isContain){
            listBlock.set(position, blockNumber);
            mBlockDataSource.updateNumber(blockNumber);
        } else {
            listBlock.add(blockNumber);
            mBlockDataSource.insertNumber(blockNumber);
        }

    }
    public void updateBLockNumber(BlockContactModel blockNumber) {
        if (listBlock == null) {
            listBlock = new ArrayList<>();
        }
       int position = 0;
        for(int i = 0; i<listBlock.size(); i++){
            if(listBlock.get(i).getMsisdn().equals(blockNumber.getMsisdn())){
                position = i;
                break;
            }
        }
        listBlock.set(position, blockNumber);
        mBlockDataSource.updateNumber(blockNumber);
    }

    public void removeBlockNumber(BlockContactModel blockNumber) {
        if (listBlock == null) {
            listBlock = new ArrayList<>();
        }
        // List.remove(Object) matches through BlockContactModel.equals, so this status-2 probe
        // removes an entry only if equals accepts it.
        BlockContactModel oldBlock = new BlockContactModel(blockNumber.getMsisdn(), 2);
        listBlock.remove(oldBlock);
        mBlockDataSource.deleteNumber(oldBlock);
        // Every remaining entry with the same msisdn is deleted from the store and the list. The
        // i-- keeps the index on the element that shifted into the removed slot: with [A, B] both
        // matching, removing index 0 moves B to 0, and the loop rechecks 0.
        for(int i = 0; i< listBlock.size(); i++){
            if(listBlock.get(i).getMsisdn().equals(blockNumber.getMsisdn())){
                mBlockDataSource.deleteNumber(listBlock.get(i));
                listBlock.remove(i);
                i--;
            }
        }
    }

    /**
     * Exact string scan that does not touch listBlock; a null or empty myNumbers gives false.
     */
    public boolean isContain(String number, ArrayList<String> myNumbers) {
        boolean isContain = false;
        if (myNumbers != null && !myNumbers.isEmpty())
            for (String oldContain : myNumbers) {
                if (oldContain.equals(number)) {
                    isContain = true;
                    break;
                }
            }
        return isContain;
    }

    /**
     * Returns false before loading instead of loading, unlike isBlockNumberV5.
     */
    public boolean isBlockNumber(String jid) {
        boolean isBlock = false;
        if (listBlock != null && !listBlock.isEmpty()) {
            for (BlockContactModel block : listBlock) {
                if (block.getMsisdn().equals(jid)) {
                    isBlock = true;
                    break;
                }
            }
        }
        return isBlock;
    }
    /**
     * Loads lazily on first call, then returns the status of the first entry with this msisdn, or
     * 2 when none matches.
     */
    public int isBlockNumberV5(String jid) {
        if(listBlock == null) {
            init();
            initBlockBusiness();
        }
        for (BlockContactModel block : listBlock) {
            if (block.getMsisdn().equals(jid)) {
                return block.getStatus();
            }
        }
        return 2;
    }
}
